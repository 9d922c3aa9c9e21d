/*
 * Holds the suspended state of a call to the owner's emit, and when resumed re-enters emit with
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation73 extends ContinuationImpl {
    public final FlowCollector owner;
    public int label;
    public Object result;

    public EmitContinuation73(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        this.result = result;
        // Stores the resume value and sets label's top bit before re-entering emit, marking the
        // call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        value = this.owner.emit(null, this);
        return value;
    }
}
