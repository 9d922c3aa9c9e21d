/*
 * Continuation frame for a suspending emit on the stored collector; invokeSuspend saves the
 * resumed result and calls emit again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation102 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation102(FlowCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.collector = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit flags the label as resumed while the lower bits keep the suspension
        // point.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
