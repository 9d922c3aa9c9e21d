/*
 * Continuation whose resumption rethrows the exception carried by a failed Result and otherwise
 * returns the result value unchanged.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ResultCheckingContinuation extends RestrictedCoroutine {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    public ResultCheckingContinuation(Continuation continuation) {
        super(continuation);
    }
}
