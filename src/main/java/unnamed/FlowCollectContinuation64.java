/*
 * Resumption state for a suspended call to a flow's collect: on resume it stores the result, flags
 * the label as a resumption and re-enters collect with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation64 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation64(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
