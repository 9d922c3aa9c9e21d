/*
 * Resume state for a suspended emit on the stored FlowCollector, which saves the result and label
 * and then re-enters emit with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public StateEmitContinuation(FlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set over the saved label, and its lower bits are left for the re-entered
        // emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
