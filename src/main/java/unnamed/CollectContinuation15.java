/*
 * Continuation frame for a suspending emit on the held FlowCollector: resuming stores the result
 * and calls emit again with this frame, so the collector's suspended work picks up where it
 * stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectContinuation15(FlowCollector transformingCollector5, Continuation completion) {
        super(completion);
        this.collector = transformingCollector5;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption; by the Kotlin suspend convention the callee
        // clears it and reuses this frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
