/*
 * Continuation holding the suspended state of a FlowCollector's emit call. Resuming saves the
 * result, marks a resumption through the label's sign bit and calls emit again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation32
extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowEmitContinuation32(FlowCollector flowMapCollector, Continuation completion) {
        super(completion);
        this.owner = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Without the sign bit, emit would treat the call as fresh and lose the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
