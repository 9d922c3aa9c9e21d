/*
 * Continuation for a suspended Flow.collect: on resume it saves the result, sets the top bit of
 * stateFlags, and calls collect on the same flow with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

final class FlowCollectContinuation extends ContinuationImpl {
    public Object value;
    public int stateFlags;
    public final Flow flow;

    public FlowCollectContinuation(Flow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
