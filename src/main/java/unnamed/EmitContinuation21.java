/*
 * Suspension state for a FlowCollector's emit. On resume it keeps the result, flags the label and
 * re-enters emit with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation21 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation21(FlowCollector valueMappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = valueMappingFlowCollector;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Resume marker, per the coroutine convention. The emitted value is passed as null because
        // this is only a re-entry call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
