/*
 * Continuation state for a suspended emit on a FlowCollector: invokeSuspend saves the resumed
 * result and calls owner.emit again with itself, so the call continues where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** ContinuationImpl for TransformingCollector3 */
public final class EmitContinuation112 extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation112(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        /** @noinspection DataFlowIssue*/
        return owner.emit(null, this);
    }
}
