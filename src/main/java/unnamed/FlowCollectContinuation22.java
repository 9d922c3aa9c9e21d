/*
 * Resumes a suspended Flow.collect call: invokeSuspend saves the value it is resumed with in
 * result, flags label, and calls collect on the stored flow again with a null collector and this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation22 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation22(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
