/*
 * Holds the suspended state of a coroutine that collects a Flow; resuming calls the flow's collect
 * again with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectingContinuation2 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectingContinuation2(Flow actionFlow, Continuation continuation) {
        super(continuation);
        this.flow = actionFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
