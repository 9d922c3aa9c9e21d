package unnamed;

public final class SuspendingContinuation5 extends i74 {

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is 0x80000000, so this sets only the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return LedgerHelpers.fetchRemoteName(null, null, this);
    }

    public SuspendingContinuation5(g74 continuation) {
        super(continuation);
    }
}
