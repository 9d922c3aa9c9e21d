/*
 * Resumption state for suspended collection of the stored flow. When resumed, it records the
 * result, sets the sign bit of label and calls collect again with itself, so that call can pick up
 * where it suspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation18(Flow actionFlowTransformer, Continuation continuation) {
        super(continuation);
        this.flow = actionFlowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered collect call to reuse this object as its state rather
        // than wrap it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
