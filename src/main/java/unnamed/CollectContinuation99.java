/*
 * Continuation frame for a suspending collect on the stored flow, holding the resumed result and
 * the state label between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation99 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation99(Flow actionFlowAdapter, Continuation continuation) {
        super(continuation);
        this.flow = actionFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks the frame as resumed and keeps the lower bits, which hold the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
