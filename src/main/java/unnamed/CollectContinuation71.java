/*
 * Keeps the state of a suspended emit on a FlowCollector. When resumed, invokeSuspend saves the
 * result in result, sets the sign bit of label, and calls the captured collector's emit again with
 * a null value and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation71 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectContinuation71(FlowCollector flowCollectorDispatcher2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollectorDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
