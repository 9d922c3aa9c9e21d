package unnamed;

public final class SuspendedCall extends i74 {
    public CoroutineRunner session;
    public String token;
    public Object target;
    public Object payload;
    public String nonce;
    public int counter;
    public Object value;
    public int label;
    public final TronApi owner;

    public SuspendedCall(TronApi tronApi, i74 continuation) {
        super(continuation);
        this.owner = tronApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNowBlock(this);
    }
}
