package unnamed;

public final class FlowCollectContinuation57 extends i74 {
    public Object result;
    public int label;
    public final FlowEmitter3 collector;

    public FlowCollectContinuation57(FlowEmitter3 flow, g74 continuation) {
        super(continuation);
        this.collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
