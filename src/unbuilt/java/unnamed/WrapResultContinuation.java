/*
 * Saves the state of a suspended call to WalletConnectBridge.disconnect. When resumed,
 * invokeSuspend stores the result and calls disconnect again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class WrapResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final WalletConnectBridge bridge;

   public WrapResultContinuation(WalletConnectBridge bridge, Continuation completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspend function.
      this.label |= Integer.MIN_VALUE;
      Object outcome = this.bridge.disconnect(null, this);
      // The suspended marker is passed up unchanged; any finished value is boxed as kotlin.Result
      // for the caller.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return new Result(outcome);
      }
   }
}
