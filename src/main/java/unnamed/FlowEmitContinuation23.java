/*
 * Suspended frame for an emit on the held FlowCollector. On resumption invokeSuspend saves the
 * result, sets the top bit of label and re-enters emit with null as the value and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;
    public FlowEmitContinuation23(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
