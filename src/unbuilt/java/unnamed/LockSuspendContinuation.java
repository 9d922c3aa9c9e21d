/*
 * Saves the state of a suspended call to EventChannel.handle. The lock, mutex and label fields
 * hold its locals and resume point across suspension. When resumed, invokeSuspend stores the
 * result and calls handle again with this continuation so it continues where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class LockSuspendContinuation extends ContinuationImpl {
   /**
    * Locals of the suspended call, kept here so that they survive suspension.
    */
   public CoinNetwork lock;
   public Mutex mutex;
   public Object result;
   public int label;
   public final EventChannel channel;

   public LockSuspendContinuation(EventChannel channel, Continuation completion) {
      super(completion);
      this.channel = channel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      return this.channel.handle(null, this);
   }
}
