/*
 * Resume state for a suspended emit on a FlowCollector. invokeSuspend saves the value it resumes
 * with, sets the sign bit of label, and calls the collector's emit again, passing null and this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public SharedFlowEmitContinuation(FlowCollector filteringFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = filteringFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
