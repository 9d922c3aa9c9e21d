/*
 * Continuation for a suspended emit call on the stored FlowCollector; resuming it saves the result
 * and calls emit again with this object so the collector's suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation19 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowEmitContinuation19(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumed call, so emit can tell
        // re-entry from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // The value argument is null because the state needed to continue travels in this
        // continuation, not in the argument.
        return this.owner.emit(null, this);
    }
}
