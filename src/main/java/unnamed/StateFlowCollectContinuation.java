/*
 * Keeps the state flow, the last result and a label so that a suspended collection can resume by
 * calling collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowCollectContinuation extends ContinuationImpl {

    public final Flow flow;
    public Object result;
    public int label;

    public StateFlowCollectContinuation(Flow rhsFlow, Continuation completion) {
        super(completion);
        this.flow = rhsFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect that this call is a resume.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
