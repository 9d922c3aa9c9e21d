/*
 * Suspension state for a call to FlowCollector.emit: it keeps the collector, the resume label and
 * the last result, and on resume it calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation14 extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation14(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so the resumed emit call can tell it is being
        // re-entered rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
