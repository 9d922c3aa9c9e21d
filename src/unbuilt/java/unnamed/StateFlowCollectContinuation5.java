package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation5 extends ContinuationImpl {
    public final FlowCollector2 flow;
    public Object result;
    public int label;

    public StateFlowCollectContinuation5(FlowCollector2 flow, Continuation completion) {
        super(completion);

        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so collect reuses it instead of
        // allocating another.
        this.label |= Integer.MIN_VALUE;

        return flow.collect(null, this);
    }
}
