package unnamed;

public final class EmitContinuation107 extends i74 {
    public Object result;
    public int label;
    public final TransformingCollector2 flow;

    public EmitContinuation107(TransformingCollector2 flow, g74 completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
