/*
 * Holds the resume state for a suspended call to collect on the stored Flow: invokeSuspend saves
 * the result, flags the label as resuming, and calls collect again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation39 extends ContinuationImpl {

    public Object result;

    public int label;

    public final Flow flow;

    public FlowCollectContinuation39(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
