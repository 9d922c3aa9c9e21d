package unnamed;

public final class EmitContinuation14 extends i74 {
    public final MappingFlowCollector3 flow;
    public int label;
    public Object result;

    public EmitContinuation14(MappingFlowCollector3 flowCollector, g74 continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
