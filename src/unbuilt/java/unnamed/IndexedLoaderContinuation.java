package unnamed;

public final class IndexedLoaderContinuation extends ContinuationBase {
   public int label;
   public Object result;
   public int stateFlag;
   public final IndexedLoader owner;

   public IndexedLoaderContinuation(IndexedLoader owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and keeps its lower bits, then re-enters load with this object
      // as the continuation.
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(0, this);
   }
}
