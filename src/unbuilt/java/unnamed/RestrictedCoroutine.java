/*
 * Coroutine frame for restricted suspension whose context is always EmptyCoroutineContext; a
 * completion carrying any other context is rejected at construction.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedCoroutine extends BaseContinuationFrame {
   public RestrictedCoroutine(CoroutineContinuation completion) {
      super(completion);
      // A null completion is accepted; if the logger call returns, throw null still stops
      // construction with a NullPointerException.
      if (completion != null && completion.getContext() != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
         Logger3.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
         throw null;
      }
   }

   @Override
   public CoroutineContext getContext() {
      return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
   }
}
