/*
 * Resumption frame for the owner FlowCollector's suspending emit. It stores the resumed result and
 * state label, then re-enters emit with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation26 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowEmitContinuation26(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the owner's method that this frame is being resumed
        // rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
