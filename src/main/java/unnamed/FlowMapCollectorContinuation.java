/*
 * Suspension frame for a call to collector.emit: invokeSuspend stores the resumed value in result,
 * sets the sign bit of state so emit can tell it is being resumed, and re-enters emit with null
 * and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector collector;

    public FlowMapCollectorContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
