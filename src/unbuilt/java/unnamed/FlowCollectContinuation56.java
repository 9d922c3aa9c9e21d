package unnamed;

public final class FlowCollectContinuation56 extends i74 {
   public Object result;
   public int label;
   public final CollectableFlow flow;

   public FlowCollectContinuation56(CollectableFlow flow, g74 continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label as resuming, so collect picks up with the stored result instead of restarting.
      this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
