package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation55 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation55(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before collect is re-entered, with this object as its
        // continuation and a null collector.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
