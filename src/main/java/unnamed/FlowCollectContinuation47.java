/*
 * Resumption state for a suspending Flow.collect call. When resumed, it stores the result, sets
 * the sign bit of label and calls collect again with itself, so collect can continue from its
 * saved step.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation47 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public FlowCollectContinuation47(Flow flowSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
