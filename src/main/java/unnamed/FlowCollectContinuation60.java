/*
 * Resumption frame for a suspending collect on the stored flow. On resume, invokeSuspend saves the
 * result, sets label's sign bit to mark re-entry, and calls collect again with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation60 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation60(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
