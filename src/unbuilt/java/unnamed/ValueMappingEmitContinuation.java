/*
 * Suspension state for the outer collector's emit, which keeps the resumed result and label and
 * then calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueMappingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public ValueMappingEmitContinuation(FlowCollector valueMappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.outer = valueMappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so the lower bits of label stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
