/*
 * Continuation frame for a suspending Flow.collect call. On resume it saves the result, sets the
 * top bit of state and calls collect on the same flow again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation27 extends ContinuationImpl {
    public int state;

    public Object result;

    public final Flow source;

    public FlowCollectContinuation27(Flow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
