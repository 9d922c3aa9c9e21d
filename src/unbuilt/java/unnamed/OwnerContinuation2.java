package unnamed;

public final class OwnerContinuation2 extends i74 {
    public final WalletRepository5 owner;
    public Object result;
    public int label;

    public OwnerContinuation2(WalletRepository5 repository, i74 completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
