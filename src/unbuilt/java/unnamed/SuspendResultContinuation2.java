/*
 * Continuation frame for MoonPayConnectionChecker.runInFlight. On resume it stores the result and
 * flags the state word, then re-enters runInFlight with itself. A value that arrives without
 * suspending is wrapped in a kotlin Result.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public InFlight request;

    public MoonPayEnvironment response;

    public int state;

    public Object result;
    public final MoonPayConnectionChecker owner;
    public SuspendResultContinuation2(MoonPayConnectionChecker outer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        Object suspendResult = this.owner.runInFlight(null, null, this);
        // The suspension marker must be passed up unwrapped so the caller also suspends. Wrapping
        // it would hand the marker out as a real result.
        if (suspendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspendResult;
        }
        return new Result(suspendResult);
    }
}
