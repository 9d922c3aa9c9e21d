/*
 * Coroutine continuation for SuspendingLoader.load. When resumed, it stores the result, flags the
 * label, and calls load again with null, 0L and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation6 extends ContinuationImpl {

   public Object result;
   public int label;
   public final SuspendingLoader loader;


   public DelegatingContinuation6(SuspendingLoader loader, Continuation completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.loader.load(null, 0L, this);
   }
}
