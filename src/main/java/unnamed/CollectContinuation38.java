/*
 * Holds the state of a suspended flow collection. On resume, invokeSuspend saves the result, sets
 * the label's sign bit and calls collect again on the held flow, passing itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class CollectContinuation38 extends ContinuationImpl {

    public final Flow flow;
    public CollectContinuation38(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
