/*
 * Continuation for a suspended repository.retryTransfer call: on resume it records the incoming
 * value, flags resumeState and re-enters retryTransfer with itself, carrying its other fields
 * along.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class LoadContinuation extends ContinuationImpl {

    public ConfirmReview store;

    public String key;

    public OrderModify2 source;

    public ApprovalOutcome loadResult;
    public LighterSigningCredentials cursor;

    public PerpsLimitOrderLeg owner;

    public Iterator pending;

    public Function1 transform;

    public int resumeState;
    public Object pendingValue;
    public final TransferHandler repository;

    public LoadContinuation(TransferHandler repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        // The sign bit tells the callee that this continuation is being resumed rather than newly
        // created.
        this.resumeState |= Integer.MIN_VALUE;
        return this.repository.retryTransfer(null, null, null, this);
    }
}
