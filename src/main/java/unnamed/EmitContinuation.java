/*
 * Suspension frame for a FlowCollector's emit: when resumed it stores the result and calls emit on
 * the same collector with itself, so that call picks up at its saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector emitCollector, Continuation continuation) {
        super(continuation);
        this.flow = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
