/*
 * A resumable frame for a suspending flow collection. Each resume stores the incoming result,
 * flags the label and re-enters the collector's emit with this object, so the collection continues
 * where it paused.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation47 extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public CollectContinuation47(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as being resumed, which the re-entered state
        // machine can tell apart from a fresh call.
        label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
