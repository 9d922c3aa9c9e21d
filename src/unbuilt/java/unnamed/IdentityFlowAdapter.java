/*
 * Executor2 whose two methods both return the given SignRequest unchanged, ignoring the amount,
 * the flag and the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public final class IdentityFlowAdapter implements Executor2 {
    @Override
    public final Object execute(SignRequest request, Continuation continuation) {
        return request;
    }

    @Override
    public final Object dispatch(SignRequest request, Value amount, boolean flag, Continuation continuation) {
        return request;
    }
}
