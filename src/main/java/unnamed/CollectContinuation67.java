/*
 * Drives a suspended collection of the stored flow: each resumption records the result and calls
 * the flow's collect again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation67 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow block;

    public CollectContinuation67(Flow actionFlowAdapter, Continuation continuation) {
        super(continuation);
        this.block = actionFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.block.collect(null, this);
    }
}
