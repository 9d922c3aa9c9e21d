package unnamed;

public final class FlowCollectContinuation54 extends i74 {
    public final DepositFundingHandler owner;
    public int resumeState;
    public Object result;
    public PerpsFundingRecord pending;

    public FlowCollectContinuation54(DepositFundingHandler handler, i74 continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.retryOrFail(null, null, this);
    }
}
