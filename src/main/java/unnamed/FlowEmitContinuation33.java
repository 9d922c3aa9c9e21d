/*
 * Continuation object for a suspending call that emits into a FlowCollector; on resumption it
 * stores the incoming result and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation33 extends ContinuationImpl {
    public Object result;
    /**
     * Only the high bit is touched here, set on each resumption.
     */
    public int suspendFlags;
    public final FlowCollector flow;

    public FlowEmitContinuation33(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed before re-entering
        this.suspendFlags |= Integer.MIN_VALUE;
        // The call's return value is passed straight back to the resumer.
        return this.flow.emit(null, this);
    }
}
