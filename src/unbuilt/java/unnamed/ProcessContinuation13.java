/*
 * Holds the suspended state, including a captured failure, of
 * LedgerTransactionViewModel.handleError; resuming re-enters handleError with this object to
 * continue from the saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation13 extends ContinuationImpl {
    public Throwable failure;
    public int label;
    public Object result;
    public final LedgerTransactionViewModel owner;

    public ProcessContinuation13(LedgerTransactionViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleError(null, this);
    }
}
