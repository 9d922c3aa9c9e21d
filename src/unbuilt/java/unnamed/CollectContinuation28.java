package unnamed;

public final class CollectContinuation28 extends i74 {
   public int label;
   public Object result;
   public final FlowWrapper flow;

   public CollectContinuation28(FlowWrapper flow, g74 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so collect continues from the saved label instead
      // of restarting.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
