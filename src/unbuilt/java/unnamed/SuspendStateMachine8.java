/*
 * Continuation for the suspending requestSignature call on LedgerTransactionViewModel. The config,
 * page and cursor fields keep that call's locals across suspension points. invokeSuspend stores
 * the resumed result, flags label, and re-enters requestSignature with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine8 extends ContinuationImpl {
    public RequestReporter config;
    public Owner2 page;
    public String cursor;
    public Object result;
    public int label;
    public final LedgerTransactionViewModel repository;

    public SuspendStateMachine8(LedgerTransactionViewModel ledgerTransactionViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = ledgerTransactionViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin coroutine convention that marks this continuation as
        // resumed, so the state machine can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.requestSignature(null, null, null, null, this);
    }
}
