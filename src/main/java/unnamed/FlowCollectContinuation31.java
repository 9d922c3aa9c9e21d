/*
 * Continuation object for a suspending call to Flow.collect. It keeps the flow, the last
 * resumption result and a label, and on resumption it re-enters collect with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation31 extends ContinuationImpl {
    public int label;
    public final Flow flow;
    public Object result;

    public FlowCollectContinuation31(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
