package unnamed;

public final class OwnerContinuation6 extends i74 {
   public Object result;
   public int label;
   public final ProofProvider owner;

   public OwnerContinuation6(ProofProvider proofProvider, i74 completion) {
      super(completion);
      this.owner = proofProvider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label tells provide it is resuming with result, not starting fresh.
      this.label |= Integer.MIN_VALUE;
      return owner.provide(null, this);
   }
}
