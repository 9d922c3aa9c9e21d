/*
 * Continuation frame for a suspending emit on the held FlowCollector. On resume it records the
 * result, sets the resume flag on label and re-enters emit with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectState extends ContinuationImpl {

    public final FlowCollector flow;
    public Object result;
    public int label;

    public FlowCollectState(FlowCollector collectorTransform, Continuation continuation) {
        super(continuation);
        this.flow = collectorTransform;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
