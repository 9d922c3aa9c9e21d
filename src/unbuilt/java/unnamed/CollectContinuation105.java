package unnamed;

public final class CollectContinuation105 extends i74 {
    public final Flow4 flow;
    public Object result;
    public int label;

    public CollectContinuation105(Flow4 flow4, g74 continuation) {
        super(continuation);
        this.flow = flow4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
