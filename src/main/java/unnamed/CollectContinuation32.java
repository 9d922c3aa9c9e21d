/*
 * Keeps the state of a suspended flow collection so that it can resume. On resumption it stores
 * the result, flags the label, and re-enters collect on the stored flow with itself as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation32 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation32(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, which the re-entered collect call can test to tell a
        // resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
