/*
 * A resumable frame for a suspending emit on a flow collector. On each resume it records the
 * result, sets the label's sign bit and hands itself back to the collector's emit, which picks up
 * from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation4 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public FlowContinuation4(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
