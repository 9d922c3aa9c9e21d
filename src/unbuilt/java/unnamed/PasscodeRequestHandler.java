/*
 * Suspending callback that receives request options; its result arrives through the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface PasscodeRequestHandler {
    Object onRequestPasscode(RequestOptions request, Continuation continuation);
}
