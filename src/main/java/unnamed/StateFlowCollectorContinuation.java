/*
 * Saved coroutine state for a suspended collect on the owner Flow. invokeSuspend stores the resume
 * value and calls collect again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public StateFlowCollectorContinuation(Flow flow, Continuation parent) {
        super(parent);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit set here tells the re-entered collect that it is resuming, not making a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
