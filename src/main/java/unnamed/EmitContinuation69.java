/*
 * Holds the suspension state for a FlowCollector's emit call: the owning collector, the resumed
 * result and a label. On resumption it records the result and calls emit again with a null value
 * and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation69 extends ContinuationImpl{

    public final FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation69(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label, so emit can recognize this object as a resumed
        // continuation and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
