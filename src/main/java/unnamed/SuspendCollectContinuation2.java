/*
 * Continuation object for a suspended collect call on a Flow. On resume it records the result,
 * marks label and calls collect again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendCollectContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public SuspendCollectContinuation2(Flow actionFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = actionFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entry; collect receives null as its collector.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
