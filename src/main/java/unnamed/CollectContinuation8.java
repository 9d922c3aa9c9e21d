/*
 * Keeps the suspended state of a flow collection and, when resumed, stores the result and calls
 * collect on the same flow again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation8 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation8(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
