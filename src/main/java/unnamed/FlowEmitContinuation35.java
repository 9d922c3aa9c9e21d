/*
 * Suspension frame for a FlowCollector's emit: on resume it stores the result, sets the sign bit
 * of state and re-enters emit on the same collector with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation35 extends ContinuationImpl {
    public final FlowCollector owner;
    public int state;
    public Object result;
    public FlowEmitContinuation35(FlowCollector valueMappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = valueMappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
