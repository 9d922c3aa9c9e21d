/*
 * Continuation that, when resumed, stores the incoming result, sets the sign bit of label and
 * calls its collector's emit again, passing null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendResultHolder extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public SuspendResultHolder(FlowCollector taggedCollector1, Continuation continuation) {
        super(continuation);
        this.collector = taggedCollector1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The bit is ORed in, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
