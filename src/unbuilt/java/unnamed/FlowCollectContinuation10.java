package unnamed;

public final class FlowCollectContinuation10 extends i74 {
    public Object result;
    public int label;
    public final FlowFilter flow;

    public FlowCollectContinuation10(FlowFilter flowFilter, g74 continuation) {
        this.flow = flowFilter;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumed call. collect is then re-entered with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
