package unnamed;

public final class CollectContinuation101 extends i74
{
    public Object result;
    public int label;
    public final CollectingFlow flow;

    public CollectContinuation101(CollectingFlow flow, g74 completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
