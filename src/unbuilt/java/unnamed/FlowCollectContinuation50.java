package unnamed;

public final class FlowCollectContinuation50 extends i74 {
    public Object result;
    public int label;
    public final EmitTarget collector;

    public FlowCollectContinuation50(EmitTarget collector, g74 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
