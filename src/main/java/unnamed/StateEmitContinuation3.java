/*
 * Resumes a suspended emit: the resumed value is kept in a field, and emit is re-entered on the
 * target collector with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateEmitContinuation3 extends ContinuationImpl {
    public Object value;
    public int label;
    public final FlowCollector target;

    public StateEmitContinuation3(final FlowCollector emitTarget, final Continuation continuation) {
        super(continuation);
        this.target = emitTarget;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The set sign bit marks a resumption for emit's state machine.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
