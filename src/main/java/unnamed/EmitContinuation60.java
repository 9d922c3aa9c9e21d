/*
 * Suspension frame for an emit call on a fixed FlowCollector. On resume it stores the result, sets
 * label's sign bit and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation60 extends ContinuationImpl
{
    public Object result;
    public int label;
    /**
     * Never assigned in this class, so it stays null until set from outside.
     */
    public FlowCollector collector;
    public final FlowCollector flow;
    
    public EmitContinuation60(final FlowCollector flow, final Continuation continuation) {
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
