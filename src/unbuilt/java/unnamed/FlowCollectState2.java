package unnamed;

public final class FlowCollectState2 extends i74 {
    public Object result;
    public int label;
    public final EventFlow flow;
    public FlowCollectState2(EventFlow eventFlow, g74 continuation) {
        super(continuation);
        this.flow = eventFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so collect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
