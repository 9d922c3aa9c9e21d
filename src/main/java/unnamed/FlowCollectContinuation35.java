/*
 * Suspension state for a collect call on the held flow. On resume it stores the result, sets the
 * sign bit of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation35 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Flow flow;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
    
    public FlowCollectContinuation35(final Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
}
