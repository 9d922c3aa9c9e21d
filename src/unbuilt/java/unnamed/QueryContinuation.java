package unnamed;

public final class QueryContinuation extends i74 {
   public Object result;
   public Object pending;
   public int label;
   public final WalletViewModel4 owner;

   public QueryContinuation(WalletViewModel4 owner, i74 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.runQuery(this);
   }
}
