/*
 * Continuation used to resume a suspended collect on a Flow; each resume stores the result and
 * re-enters the flow's collect.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    /**
     * completion is the caller's continuation, handed to the base class to receive this collect's
     * final outcome.
     */
    public SuspendCollectContinuation(Flow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
