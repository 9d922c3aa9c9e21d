/*
 * Resumes a suspended flow collection. When resumed, invokeSuspend stores the resume value, flags
 * the label and calls collect on the wrapped flow again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class FlowCollectorContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectorContinuation3(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed before re-entering collect
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null and this object is the continuation; whatever collect
        // returns goes straight back to the caller.
        return this.flow.collect(null, this);
    }
}
