/*
 * Resumption frame for owner.getTransactionStatus; state and label carry values across the
 * suspension, result holds the resume value and resultBits the state machine position.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation4 extends ContinuationImpl {
    public CoinNetwork state;
    public String label;
    public Object result;
    public int resultBits;
    public final PerpsFundingLookup owner;

    public SuspendInvokeContinuation4(PerpsFundingLookup owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        Object invokeSuspendResult = p0;
        this.result = invokeSuspendResult;
        int i21 = 0x80000000;
        int label2 = resultBits;
        // The sign bit marks a resume, so getTransactionStatus continues instead of starting over.
        this.resultBits = label2 | i21;
        Object result = owner.getTransactionStatus(null, null, null, null, this);
        return result;
    }
}
