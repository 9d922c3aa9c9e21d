package unnamed;

public final class SuspendingEmitContinuation extends CoroutineFrame {
    public Object result;
    public int resultLabel;
    public final WalletLedgerRepository repository;

    public SuspendingEmitContinuation(WalletLedgerRepository walletLedgerRepository, CoroutineFrame completion) {
        super(completion);
        this.repository = walletLedgerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
