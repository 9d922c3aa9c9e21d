package unnamed;

public final class ProcessContinuation4 extends i74 {
    public Object result;
    public int label;
    public final TonChainApi api;

    public ProcessContinuation4(TonChainApi tonChainApi, i74 continuation) {
        super(continuation);
        this.api = tonChainApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks resumption, so getWalletInfo continues from the stored label.
        return this.api.getWalletInfo(null, this, null);
    }
}
