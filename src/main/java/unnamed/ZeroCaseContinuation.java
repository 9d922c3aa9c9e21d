/*
 * Resume state for a suspended emit on a FlowCollector; invokeSuspend stores the result and calls
 * the owner's emit again, passing this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ZeroCaseContinuation extends ContinuationImpl {
    public final FlowCollector owner;

    public int label;

    public Object result;

    public ZeroCaseContinuation(final FlowCollector flowCollector5, final Continuation continuation) {
        super(continuation);
        this.owner = flowCollector5;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of label keep their current value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
