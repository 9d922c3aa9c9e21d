/*
 * Continuation that re-enters collect on its held flow each time it is resumed, first saving the
 * resumed value in result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation33 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public FlowCollectContinuation33(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, so the collect call
        // continues its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
