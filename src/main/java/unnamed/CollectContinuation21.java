/*
 * Keeps the result and label of a suspended collect call on one Flow, so that resumption can
 * re-enter that call.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation21 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation21(Flow flowSource, Continuation continuation) {
        super(continuation);
        this.flow = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its other bits unchanged.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
