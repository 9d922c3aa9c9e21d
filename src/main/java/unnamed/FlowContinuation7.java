/*
 * Holds the suspended state of a call to a flow collector's emit, namely the collector, a resume
 * label and the last result. On resumption it records the result and calls emit again, passing
 * null as the value and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowContinuation7 extends ContinuationImpl {
    public final FlowCollector state;
    public int label;
    public Object result;

    public FlowContinuation7(FlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.state = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label while leaving its low bits unchanged, so the label still
        // carries the resume point when emit runs again.
        this.label |= Integer.MIN_VALUE;
        return this.state.emit(null, this);
    }
}
