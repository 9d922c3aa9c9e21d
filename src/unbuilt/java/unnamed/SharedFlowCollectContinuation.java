package unnamed;

public final class SharedFlowCollectContinuation extends i74 {
    public Object result;
    public int label;
    public final SharedSourceFlow this$0;

    public SharedFlowCollectContinuation(SharedSourceFlow flow, g74 completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
