/*
 * Suspension frame for an emit call on the stored collector: on resume it keeps the incoming
 * value, sets the resume flag, and re-enters emit passing this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

// Method: emit
public final class FlowEmitContinuation37 extends ContinuationImpl {
    public int label;
    public final FlowCollector flow;
    public Object result;

    public FlowEmitContinuation37(FlowCollector modeFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = modeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label distinguishes a resume from a fresh call; the lower bits keep the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
