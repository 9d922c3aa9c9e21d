/*
 * Continuation frame for a suspending emit on the stored FlowCollector. When resumed, it records
 * the result and calls emit again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public FlowCollectorContinuation2(FlowCollector switchingCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this frame as resuming; emit is then called with a null
        // value and this frame, so it reads label and result from here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
