/*
 * Coroutine exception handler that passes each exception it receives to
 * AppLogger.INSTANCE.logError. It is registered under whatever context key the constructor is
 * given.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
   public LoggingExceptionHandler(CoroutineContext.Key key) {
      super(key);
   }

   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      AppLogger.INSTANCE.logError(exception);
   }
}
