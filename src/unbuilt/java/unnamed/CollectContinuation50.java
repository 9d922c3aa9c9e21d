package unnamed;

public final class CollectContinuation50 extends i74
{
    public Object result;
    public int label;
    public final EventFlow3 flow;
    
    public CollectContinuation50(final EventFlow3 flow, final g74 continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
