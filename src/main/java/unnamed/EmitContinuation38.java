/*
 * Resumes a suspended FlowCollector.emit call: invokeSuspend keeps the resumed result, marks
 * label, then calls emit again on the same owner with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation38 extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation38(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering emit, alongside the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
