package unnamed;

public final class SuspendCallContinuation9 extends i74 {
   public Object result;
   public int label;
   public final LighterWithdrawService delegate;

   public SuspendCallContinuation9(LighterWithdrawService service, i74 continuation) {
      super(continuation);
      this.delegate = service;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.fetchPriceUnits(null, this);
   }
}
