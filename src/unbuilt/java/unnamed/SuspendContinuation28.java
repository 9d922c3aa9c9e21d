package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds markStepFailed's state across suspension: record, error, result and label.
 */
public final class SuspendContinuation28 extends ContinuationImpl {
    public PerpsFundingRecord holder;
    public Throwable error;
    public Object result;
    public int label;
    public final DepositFundingHandler owner;

    public SuspendContinuation28(DepositFundingHandler depositFundingHandler, Continuation continuation) {
        super(continuation);
        this.owner = depositFundingHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both other arguments are null; only this continuation carries state back into
        // markStepFailed.
        return this.owner.markStepFailed(null, null, this);
    }
}
