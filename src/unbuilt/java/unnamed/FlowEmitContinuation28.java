package unnamed;

public final class FlowEmitContinuation28 extends i74 {
    public Object result;
    public int label;
    public final FlowEmitter28 emitter;

    public FlowEmitContinuation28(FlowEmitter28 flowEmitter, g74 continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
