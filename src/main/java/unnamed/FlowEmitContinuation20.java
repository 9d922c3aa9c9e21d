/*
 * Continuation frame for a suspending FlowCollector.emit call: invokeSuspend stores the resumed
 * result, sets the top bit of label and calls emit again on the same collector with itself as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation20 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowEmitContinuation20(FlowCollector valueMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit((Object) null, this);
    }
}
