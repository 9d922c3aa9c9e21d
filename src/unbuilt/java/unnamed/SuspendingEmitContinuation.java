/*
 * Keeps the suspended state of WalletLedgerRepository.emit; each resume stores the outcome and
 * re-enters emit with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final WalletLedgerRepository repository;

    public SuspendingEmitContinuation(WalletLedgerRepository walletLedgerRepository, Continuation completion) {
        super(completion);
        this.repository = walletLedgerRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a first call; emit gets null as its value.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
