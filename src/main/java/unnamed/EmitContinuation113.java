/*
 * Suspension frame for an emit call on the stored collector: invokeSuspend saves the resumed
 * value, flags the frame as resumed, and calls emit again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

// Method: emit
public final class EmitContinuation113 extends ContinuationImpl {
    public int label;
    public final FlowCollector flow;
    public Object result;

    public EmitContinuation113(FlowCollector eventFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = eventFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume rather than a first call, so the same frame is
        // reused instead of a new one being built.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
