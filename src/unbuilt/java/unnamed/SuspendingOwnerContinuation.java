/*
 * Continuation frame for WalletViewModel4.validateTransfer. On resume it stores the result, sets
 * the top bit of state and calls validateTransfer again with itself. Its pending fields are not
 * touched here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingOwnerContinuation extends ContinuationImpl {
    public PayloadSource pendingState;

    public Object pendingValue;
    public int state;

    public Object result;
    public final WalletViewModel4 owner;
    public SuspendingOwnerContinuation(WalletViewModel4 outer, ContinuationImpl continuation) {
        super(continuation);
        owner = outer;
    }



    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.validateTransfer(null, null, null, this);
    }




}
