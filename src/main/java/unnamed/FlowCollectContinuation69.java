/*
 * Continuation that restarts a flow collection when it is resumed. invokeSuspend stores the
 * resumed value, sets the top bit of label, and calls collect on the same flow again, passing
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation69 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation69(Flow flow, Continuation completion)
    {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
