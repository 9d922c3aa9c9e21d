/*
 * Suspension frame that stores the resumed result and label, then resumes by calling emit on the
 * held FlowCollector with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation50 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowCollectContinuation50(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed frame; null is passed as the emitted value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
