package unnamed;

public final class CollectContinuation67 extends i74 {
    public Object result;
    public int label;
    public final ActionFlowAdapter block;

    public CollectContinuation67(ActionFlowAdapter actionFlowAdapter, g74 continuation) {
        super(continuation);
        this.block = actionFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption, so collect continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.block.collect(null, this);
    }
}
