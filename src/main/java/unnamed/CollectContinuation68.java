/*
 * Continuation that holds a FlowCollector: when resumed it stores the result, sets label's sign
 * bit with Integer.MIN_VALUE, and calls the collector's emit with null, passing itself as the
 * continuation and returning whatever emit returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation68 extends ContinuationImpl {
    public Object result;
    public int label;

    public final FlowCollector collector;

    public CollectContinuation68(FlowCollector collectorParam, Continuation continuation) {
        super(continuation);
        this.collector = collectorParam;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
