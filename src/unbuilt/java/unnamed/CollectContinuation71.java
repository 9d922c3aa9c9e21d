package unnamed;

public final class CollectContinuation71 extends i74 {
    public Object result;
    public int label;
    public final FlowCollectorDispatcher2 collector;

    public CollectContinuation71(FlowCollectorDispatcher2 flowCollectorDispatcher2, g74 continuation) {
        super(continuation);
        this.collector = flowCollectorDispatcher2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumed call, so emit continues from the state saved here instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
