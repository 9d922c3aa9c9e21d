/*
 * Resume frame for a suspended Flow.collect call. invokeSuspend stores the incoming result, sets
 * the sign bit of label and calls collect again on the same flow, passing a null collector and
 * this frame as the continuation, and returns what collect returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation31 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation31(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
