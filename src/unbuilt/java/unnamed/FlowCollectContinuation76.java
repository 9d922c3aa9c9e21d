package unnamed;

public final class FlowCollectContinuation76 extends i74 {
    public int label;

    public Object result;
    public final FlowSource4 this$0;

    public FlowCollectContinuation76(FlowSource4 stateFlow, g74 continuation) {
        super(continuation);
        this.this$0 = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The sign bit marks a resumed call, so collect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
