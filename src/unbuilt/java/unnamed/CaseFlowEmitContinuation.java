package unnamed;

public final class CaseFlowEmitContinuation extends i74
{
    public Object result;
    public int label;
    public final CaseFlowCollector flow;

    public CaseFlowEmitContinuation(CaseFlowCollector flow, g74 completion) {
        this.flow = flow;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
