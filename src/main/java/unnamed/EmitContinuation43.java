/*
 * Continuation object that holds the resume value and state label for a suspended
 * FlowCollector.emit call. Resuming stores the value, sets the sign bit of label, and calls emit
 * again with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation43 extends ContinuationImpl {
    public final FlowCollector owner;
    public EmitContinuation43(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
