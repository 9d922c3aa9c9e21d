/*
 * Resumption object for a suspended FlowCollector.emit call, keeping the resumed value and a label
 * word.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowSuspendContinuation extends ContinuationImpl {
    public final FlowCollector flow;

    public int label;
    public Object result;

    public FlowSuspendContinuation(FlowCollector flow, Continuation continuation) {

        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the sign bit of label so the re-entered emit receives this object marked as
        // resumed; emit is then called with null and this continuation.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
