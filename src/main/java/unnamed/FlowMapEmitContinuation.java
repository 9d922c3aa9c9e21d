/*
 * Continuation frame for a suspended emit on a stored flow collector; resuming records the outcome
 * and re-enters that collector's emit with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public FlowMapEmitContinuation(FlowCollector flowMapCollector, Continuation completion) {
        super(completion);
        this.collector = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only the continuation carries data on this path; the value argument is null.
        return this.collector.emit(null, this);
    }
}
