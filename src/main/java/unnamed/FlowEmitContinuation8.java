/*
 * Resume state for a suspended emit on the stored FlowCollector, which records the result, sets
 * label's sign bit and re-enters emit with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation8(FlowCollector emitTarget, Continuation continuation) {
        // The caller's continuation goes to super, which resumes it when this call finishes.
        super(continuation);
        this.collector = emitTarget;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
