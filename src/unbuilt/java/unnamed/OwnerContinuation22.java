/*
 * Carries the state of LedgerSigningHelper.collectResults across a suspension: on resume,
 * invokeSuspend keeps the incoming value in result and passes this object, as the only argument,
 * back to collectResults on the same helper.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation22 extends ContinuationImpl {
    public Object result;
    public LedgerSigningHelper savedOwner;
    public int resultBits;
    public final LedgerSigningHelper helper;

    public OwnerContinuation22(LedgerSigningHelper ledgerSigningHelper, Continuation continuation) {
        // super receives the caller's continuation as this one's completion.
        super(continuation);
        this.helper = ledgerSigningHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and marks the resume in resultBits before re-entering
        // helper.collectResults.
        this.resultBits |= Integer.MIN_VALUE;
        return this.helper.collectResults(this);
    }
}
