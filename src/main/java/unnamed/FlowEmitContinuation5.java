/*
 * Continuation for a suspending emit on the held collector: on resume it stores the result, sets
 * bit 31 of label while keeping the lower bits, and calls collector.emit with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation5(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        this.result = result;
        this.label = previous | Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
