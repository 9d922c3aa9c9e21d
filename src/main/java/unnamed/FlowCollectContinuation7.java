/*
 * Carries the resume state of a suspended collect on the wrapped Flow.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public final Flow this$0;
    public Object result;
    public int label;

    public FlowCollectContinuation7(Flow flowSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowSource;
    }

    /**
     * Stores the result, flags label's sign bit as a resumption, and calls collect again with this
     * object so work picks up where it stopped.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
