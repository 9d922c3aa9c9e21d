/*
 * Continuation that resumes a suspended collection on a wrapped flow. Each time it is resumed, it
 * stores the incoming result, marks label and calls collect on the flow again, passing itself as
 * the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation48 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow collector;

    public FlowCollectContinuation48(Flow flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of label and keeps its lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
