package unnamed;

/**
 * Resumption state for TaggedFlow.collect. invokeSuspend re-enters collect with this object and a
 * null collector.
 */
public final class TaggedFlowCollectContinuation extends i74 {
    public int label;
    public Object result;
    public final TaggedFlow flow;

    public TaggedFlowCollectContinuation(TaggedFlow taggedFlow, g74 completion) {
        super(completion);
        this.flow = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
