/*
 * Resumption frame for a suspended FlowCollector.emit call: it keeps the collector, a label and
 * the last result, and invokeSuspend stores the result, flags the label and calls emit again with
 * null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation40 extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation40(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit that it is being re-entered with this frame
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
