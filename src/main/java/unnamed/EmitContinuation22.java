/*
 * Holds the result and label of a suspended emit on the stored FlowCollector, and on resumption
 * calls emit again with null and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation22 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation22(FlowCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.collector = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on top of the saved label, whose lower bits are kept for the
        // re-entered emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
