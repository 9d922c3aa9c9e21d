package unnamed;

public final class CollectContinuation96 extends Continuation2 {
    public int label;
    public final EventFlow flow;
    public Object result;

    public CollectContinuation96(EventFlow flow, g74 continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before collect is re-entered with a null collector and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
