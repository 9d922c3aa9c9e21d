/*
 * Continuation frame for a suspending FlowCollector.emit call: invokeSuspend records the resumed
 * outcome and calls emit again, passing this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FlowCollector flowCollector;

    public CollectorContinuation(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.flowCollector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so the re-entered emit treats this as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flowCollector.emit(null, this);
    }
}
