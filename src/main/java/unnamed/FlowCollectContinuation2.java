/*
 * Suspension state for collecting a flow: each resume stores the result, sets the sign bit of
 * stateFlags, and re-enters flow.collect with a null collector and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public final Flow flow;
    public int stateFlags;
    public Object result;

    public FlowCollectContinuation2(Flow taggedFlow, Continuation continuation) {
        super(continuation);
        this.flow = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
