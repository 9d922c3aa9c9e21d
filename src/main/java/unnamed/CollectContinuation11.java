/*
 * Holds the resume state of a suspended collect call on the wrapped Flow.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation11 extends ContinuationImpl {
    public final Flow this$0;
    public Object result;
    public int label;

    public CollectContinuation11(Flow actionFlowAdapter, Continuation continuation) {
        super(continuation);
        this.this$0 = actionFlowAdapter;
    }

    /**
     * Saves the resumed value, sets label's sign bit to mark a resumption, and re-enters collect
     * so it continues from the saved state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
