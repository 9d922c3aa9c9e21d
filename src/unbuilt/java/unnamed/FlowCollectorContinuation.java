package unnamed;

public final class FlowCollectorContinuation extends i74 {
    public Object result;
    public int label;
    public final TaggedFlow flow;

    public FlowCollectorContinuation(TaggedFlow taggedFlow, g74 continuation) {
        this.flow = taggedFlow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. collect is re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
