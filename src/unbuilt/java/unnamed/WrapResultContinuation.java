package unnamed;

public final class WrapResultContinuation extends i74 {
   public Object result;
   public int label;
   public final WalletConnectBridge bridge;

   public WrapResultContinuation(WalletConnectBridge bridge, i74 completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.bridge.disconnect(null, this);
      if (outcome == n94.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new TaskResult(outcome);
      }
   }
}
