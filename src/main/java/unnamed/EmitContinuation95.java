/*
 * Continuation that keeps the suspended state of a FlowCollector's emit call. On resume it stores
 * the result and re-enters emit with this object, so the call picks up where it stopped.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation95
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation95(FlowCollector switchingFlowCollector, Continuation completion) {
        super(completion);
        this.owner = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this as a resumption, so emit reuses this object
        // instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
