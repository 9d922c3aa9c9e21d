package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Hands the given coroutine context to the superclass along with the completion.
 */
public final class ScopedContinuation3 extends i74 {
   public ScopedContinuation3(g74 completion, CoroutineContext context) {
      super(completion, context);
   }
}
