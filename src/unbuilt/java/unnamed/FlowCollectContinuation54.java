/*
 * Continuation for DepositFundingHandler.retryOrFail that keeps the resume step, the last result
 * and a pending PerpsFundingRecord between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation54 extends ContinuationImpl {
    public final DepositFundingHandler owner;
    public int resumeState;
    public Object result;
    public PerpsFundingRecord pending;

    public FlowCollectContinuation54(DepositFundingHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Each resume sets the sign bit of resumeState, then re-enters retryOrFail with null
        // arguments and this object.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.retryOrFail(null, null, this);
    }
}
