/*
 * Holds the suspended state of a coroutine that emits into a FlowCollector; resuming calls emit
 * again with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation34 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation34(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells emit that it is resuming from saved state, not starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
