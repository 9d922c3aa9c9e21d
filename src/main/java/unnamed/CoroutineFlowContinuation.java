/*
 * Holds the suspended state of a flow collection: invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls collect on the same flow again with this object as
 * its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CoroutineFlowContinuation extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int label;

    public CoroutineFlowContinuation(Flow flow, Continuation continuation) {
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
