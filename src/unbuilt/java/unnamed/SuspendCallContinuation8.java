/*
 * Continuation for TransactionBuilder2.fetchLatestBlockhash. On each resume it stores the result,
 * sets the sign bit of resumeState and re-enters that method with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation8 extends ContinuationImpl {
    public int resumeState;
    public final TransactionBuilder2 owner;
    public Object result;

    public SuspendCallContinuation8(TransactionBuilder2 transactionBuilder2, Continuation continuation) {
        super(continuation);
        this.owner = transactionBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchLatestBlockhash(this);
    }
}
