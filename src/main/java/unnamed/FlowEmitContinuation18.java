/*
 * Resumption frame for a suspending collector.emit call, keeping the resume value in result and
 * the state machine position in label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation18(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object p0_ = result;
        this.result = p0_;
        // Only the sign bit is added, so the lower bits still hold the suspension point to
        // continue from.
        this.label = label | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
