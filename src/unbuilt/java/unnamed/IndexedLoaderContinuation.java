/*
 * Keeps the suspended state of an IndexedLoader load call: when resumed, it stores the result,
 * sets the sign bit of label and calls load again with 0 and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedLoaderContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public int stateFlag;
   public final IndexedLoader owner;

   public IndexedLoaderContinuation(IndexedLoader owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(0, this);
   }
}
