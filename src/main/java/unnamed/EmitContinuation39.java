/*
 * Suspension state for a collector's emit call; resuming it stores the value and calls emit again
 * on the held collector with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation39 extends ContinuationImpl {
    public Object value;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation39(final FlowCollector flowCollector, final Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
