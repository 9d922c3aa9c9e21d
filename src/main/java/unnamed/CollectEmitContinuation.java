/*
 * Holds the suspended state of an emit call on a collector; when resumed it stores the result and
 * calls emit on that collector again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public CollectEmitContinuation(FlowCollector caseFlowCollector2, Continuation continuation) {
        super(continuation);
        this.outer = caseFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so the re-entered emit knows it is its own
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
