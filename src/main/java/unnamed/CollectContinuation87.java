/*
 * Continuation that stores the resumed result and calls collect again on the same Flow, passing
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation87 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation87(Flow actionFlowAdapter, Continuation continuation) {
        super(continuation);
        this.flow = actionFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets bit 31 only, so a label of 2 becomes 0x80000002 with its
        // low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
