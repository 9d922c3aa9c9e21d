/*
 * Holds the state needed to resume LedgerTransactionViewModel.encodeTransactions after it
 * suspends, and passes the resumed value back into that method.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation46 extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The view model fixed at construction, whose encodeTransactions is re-entered on every
     * resume.
     */
    public final LedgerTransactionViewModel viewModel;

    public SuspendContinuation46(LedgerTransactionViewModel ledgerTransactionViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = ledgerTransactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only result and label change here. encodeTransactions is re-entered with null arguments
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.encodeTransactions(null, null, null, this);
    }
}
