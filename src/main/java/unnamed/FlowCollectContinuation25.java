/*
 * Suspension frame for the emit call of the wrapped FlowCollector; resuming records the result and
 * calls emit again, passing this frame as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation25 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public FlowCollectContinuation25(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.flow = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label flags a resumption, so emit can reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
