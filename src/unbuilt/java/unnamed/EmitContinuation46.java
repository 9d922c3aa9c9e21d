package unnamed;

public final class EmitContinuation46 extends i74 {
   public final FieldExtractingCollector flowCollector;
   public Object result;
   public int label;

   public EmitContinuation46(FieldExtractingCollector collector, g74 completion) {
      super(completion);
      this.flowCollector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the re-entered emit call treat this as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.flowCollector.emit(null, this);
   }
}
