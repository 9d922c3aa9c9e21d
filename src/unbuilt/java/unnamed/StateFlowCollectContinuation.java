package unnamed;

public final class StateFlowCollectContinuation extends Continuation2 {

    public final FlowWrapper flow;
    public Object result;
    public int label;

    public StateFlowCollectContinuation(FlowWrapper rhsFlow, g74 completion) {
        super(completion);
        this.flow = rhsFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call; collect re-enters with this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
