/*
 * Continuation for the owner's processQueue: each resumption stores the result, sets label's top
 * bit and calls processQueue again with null for the first three arguments and itself as the
 * continuation; reporter, ownerState, options and payload are fields held alongside.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine2 extends ContinuationImpl {
    public RequestReporter reporter;
    public Owner2 ownerState;
    public RequestOptions2 options;
    public PayloadHolder payload;
    public Object result;
    public int label;
    public final LedgerTransactionViewModel owner;

    public SuspendStateMachine2(LedgerTransactionViewModel ledgerTransactionViewModel, Continuation continuation) {
        super(continuation);
        this.owner = ledgerTransactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.processQueue(null, null, null, this);
    }
}
