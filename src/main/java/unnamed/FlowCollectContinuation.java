/*
 * Holds the suspended state of a Flow's collect call. invokeSuspend stores the value it is resumed
 * with, flags the label and calls collect again on the same flow with this continuation, so
 * collect can carry on from its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public FlowCollectContinuation(Flow flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
