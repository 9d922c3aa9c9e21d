package unnamed;

public final class FlowCollectContinuation4 extends i74 {
    public Object result;
    public int stateFlags;
    public final Flow4 owner;

    public FlowCollectContinuation4(Flow4 flow4, g74 continuation) {
        super(continuation);
        this.owner = flow4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
