/*
 * Suspended state for WalletLedgerRepository.load, keeping the owning repository, the last resume
 * result and the label. On resumption it marks the label and calls load again with a null argument
 * and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncFlowContinuation extends ContinuationImpl {

    public final WalletLedgerRepository owner;
    public Object result;
    public int label;

    public AsyncFlowContinuation(
            WalletLedgerRepository owner,
            Continuation uCont
    ) {
        super(uCont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
