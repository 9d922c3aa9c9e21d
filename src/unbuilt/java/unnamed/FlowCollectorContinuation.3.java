package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a suspended FlowCollector2.collect call.
 */
public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector2 owner;

    public FlowCollectorContinuation(FlowCollector2 collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resume.
        return this.owner.collect(null, this);
    }
}
