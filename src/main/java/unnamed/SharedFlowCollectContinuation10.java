/*
 * Continuation for a suspended collect on the held Flow; invokeSuspend records the result, flags
 * label with its top bit and calls collect again with a null collector and itself to continue from
 * label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SharedFlowCollectContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public SharedFlowCollectContinuation10(Flow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
