/*
 * Holds the state for resuming emit on a forwarding collector; each invokeSuspend records the
 * result, ORs Integer.MIN_VALUE into label, and re-enters emit with a null value and this
 * continuation as the callback.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation12 extends ContinuationImpl {
    public final FlowCollector emitter;
    public Object result;
    public int label;

    public FlowEmitContinuation12(FlowCollector forwardingCollector, Continuation continuation) {
        super(continuation);
        this.emitter = forwardingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
