/*
 * Resume hook for a suspended emit on a flow collector. It keeps the resumed value, the
 * state-machine label and the collector. invokeSuspend stores the value, marks the label as
 * resuming and calls the collector's emit again, with a null item and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public final FlowCollector collector;
    public int label;

    public CollectorEmitContinuation4(FlowCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.collector = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspended function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
