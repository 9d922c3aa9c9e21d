/*
 * A continuation frame holding only its completion and an explicitly given coroutine context, with
 * no extra resume state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.CoroutineContext;

public final class ScopedContinuation3 extends ContinuationImpl {
   public ScopedContinuation3(Continuation completion, CoroutineContext context) {
      super(completion, context);
   }
}
