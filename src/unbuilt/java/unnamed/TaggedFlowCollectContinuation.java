package unnamed;

public final class TaggedFlowCollectContinuation extends i74 {
    public int label;

    public Object result;

    public final TaggedFlow source;

    public TaggedFlowCollectContinuation(TaggedFlow taggedFlow, g74 continuation) {
        super(continuation);
        this.source = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
