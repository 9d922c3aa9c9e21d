/*
 * Continuation object for a suspending call into a FlowCollector. On resumption it stores the
 * incoming result and flags its label, then calls emit on the same collector again with a null
 * value, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowEmitContinuation10(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the state number in the low bits of label and sets only the sign bit.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
