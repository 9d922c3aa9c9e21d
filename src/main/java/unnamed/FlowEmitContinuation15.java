/*
 * Suspension frame for an emit call on a fixed FlowCollector. On resume it stores the result, sets
 * the sign bit of label and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation15 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final FlowCollector flow;
    
    public FlowEmitContinuation15(final FlowCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
