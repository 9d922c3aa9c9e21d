package unnamed;

public final class StateEmitContinuation extends i74 {
    public Object result;
    public int label;
    public final CaseFlowCollector collector;

    public StateEmitContinuation(CaseFlowCollector caseFlowCollector, g74 continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value so emit can take it from this frame.
        this.result = obj;
        // Setting the top bit tells emit it is resuming this frame, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
