/*
 * Continuation for a suspended emit: each resumption stores the result and calls emit on the held
 * collector again, with null as the value and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorWrapper extends ContinuationImpl {
    public Object value;
    public int label;
    public final FlowCollector collector;

    public CollectorWrapper(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // OR sets only the top bit, so the lower bits of label keep whatever state emit left
        // there.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
