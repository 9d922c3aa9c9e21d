package unnamed;

public final class ForwardingContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final EarnBalanceRepository repository;

   public ForwardingContinuation(EarnBalanceRepository repository, Continuation2 completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshFeatured(this);
   }
}
