/*
 * Suspension state for a Flow collection. Resuming records the result, sets the label's sign bit
 * and hands control back to the flow's collect with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectSuspendContinuation extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectSuspendContinuation(Flow sourceFlowD, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlowD;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells the re-entered state machine that it is resuming rather than
        // starting.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
