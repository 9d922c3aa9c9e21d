/*
 * Resume state for a suspended Flow.collect call: invokeSuspend keeps the resumed result, sets
 * label's sign bit and re-enters collect with a null collector and this continuation so it
 * continues from the stored label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation66 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public FlowCollectContinuation66(Flow actionFlowAdapter, Continuation continuation) {
        super(continuation);
        this.this$0 = actionFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
