/*
 * Coroutine exception handler element that sends every uncaught coroutine exception to AppLogger
 * under a fixed label. It ignores the failing context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The caller supplies the context key, and the element registers itself under that key.
     */
    public CoroutineErrorHandler(kotlin.coroutines.CoroutineContext.Key fVar) {
        super(fVar);
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        AppLogger.INSTANCE.logErrorWithArgs(th, "Coroutine Exception Handler");
    }
}
