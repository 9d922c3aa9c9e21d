package unnamed;

public final class WrapResultContinuation2 extends i74 {

    public final WalletConnectBridge owner;
    public Object result;
    public int label;

    public WrapResultContinuation2(WalletConnectBridge owner, i74 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.execute(this, null, null);
        if (value == n94.COROUTINE_SUSPENDED) {
            return value;
        }
        return new lbh(value);
    }
}
