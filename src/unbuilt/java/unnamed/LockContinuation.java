/*
 * Suspension record for NodeSelector.evictNode: besides the resumed result and the state label it
 * keeps a Mutex, a NodeRecord and a CoinNetwork across suspension, and resuming re-enters
 * evictNode with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class LockContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Mutex mutex;
   public NodeRecord signatureOwner;
   public CoinNetwork owner;
   public final NodeSelector outer;

   public LockContinuation(NodeSelector outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.evictNode(null, null, this);
   }
}
