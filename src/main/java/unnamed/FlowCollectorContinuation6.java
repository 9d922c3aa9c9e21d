package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Resumption state for FlowCollector2.collect. invokeSuspend re-enters collect with this object
 * and a null collector.
 */
public final class FlowCollectorContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public FlowCollectorContinuation6(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
