/*
 * Coroutine frame for a suspended Flow.collect call; resuming stores the result, sets label's sign
 * bit and calls collect again on the held flow, passing null and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation4 extends ContinuationImpl {
    public final Flow flow;

    public Object result;
    public int label;

    public CollectContinuation4(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
