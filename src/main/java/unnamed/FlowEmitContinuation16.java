/*
 * Coroutine continuation for a flow collector's emit. When resumed, it stores the result, sets the
 * top bit of label and calls emit again with a null value and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation16 extends ContinuationImpl {
    public int label;
    public final FlowCollector emitter;
    public Object result;

    public FlowEmitContinuation16(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
