package unnamed;

import kotlinx.coroutines.sync.Mutex;

/**
 * Holds the state of a suspended NodeSelector.evictNode call across resumption.
 */
public final class LockContinuation extends ContinuationFrame {
   public Object result;
   public int label;
   public Mutex mutex;
   public NodeRecord signatureOwner;
   public CoinNetwork owner;
   public final NodeSelector outer;

   public LockContinuation(NodeSelector outer, ContinuationFrame completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this frame as resumed, so evictNode continues from label.
      this.label |= Integer.MIN_VALUE;
      return this.outer.evictNode(null, null, this);
   }
}
