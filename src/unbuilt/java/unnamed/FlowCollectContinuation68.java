package unnamed;

public final class FlowCollectContinuation68 extends Continuation2 {
   public Object result;
   public int label;
   public final CollectableFlow flow;

   public FlowCollectContinuation68(CollectableFlow flow, g74 completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption, so collect continues from the stored label
      // and result.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
