/*
 * Holds suspension state for a FlowCollector's emit: it records the resumed result and calls emit
 * again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation73 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public FlowCollectContinuation73(FlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the re-entered emit reads to find where to resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
