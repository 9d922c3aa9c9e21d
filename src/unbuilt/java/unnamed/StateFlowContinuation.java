package unnamed;

public final class StateFlowContinuation extends i74 {
    public Object result;
    public int label;
    public final LighterWithdrawService owner;

    public StateFlowContinuation(LighterWithdrawService lighterWithdrawService, i74 continuation) {
        super(continuation);
        this.owner = lighterWithdrawService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label marks resumption of fetchMinWithdrawal.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMinWithdrawal(this);
    }
}
