/*
 * Holds one suspended collect call on the stored flow; on resume it saves the result, sets the
 * label's sign bit as the re-entry marker, and calls collect again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation32 extends ContinuationImpl {

    public Object result;

    public int label;

    public final Flow flow;

    public FlowCollectContinuation32(Flow actionFlowAdapter, Continuation continuation) {
        super(continuation);
        this.flow = actionFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
