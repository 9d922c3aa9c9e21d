/*
 * Coroutine continuation that stores the last resumed result and re-enters collection of the flow
 * it was built with, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation61 extends ContinuationImpl {

    public Object lastResult;

    public int continuationState;

    public final Flow flow;

    public FlowCollectContinuation61(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.lastResult = lastResult;
        // The top bit of the state is set on every resume, before collection is re-entered.
        continuationState |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
