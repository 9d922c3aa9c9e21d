/*
 * Continuation for a suspended Flow.collect: on resume it saves the result, sets label's sign bit,
 * and calls collect again on the stored flow with a null collector and itself.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation76 extends ContinuationImpl {
    public int label;

    public Object result;
    public final Flow this$0;

    public FlowCollectContinuation76(Flow stateFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
