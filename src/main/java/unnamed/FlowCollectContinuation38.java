/*
 * Suspension state for a call that collects the stored flow. It keeps the resume value and the
 * state label between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation38 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation38(Flow sourceFlow, Continuation completion) {
        super(completion);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-entering collect with this object lets collect continue from the flagged label
        // instead of starting anew.
        return this.flow.collect(null, this);
    }
}
