/*
 * Continuation object for the suspending d method of WalletRepository5. invokeSuspend stores the
 * resumed value, marks label as resuming by setting its sign bit, and calls owner.d again with
 * this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletRepository5 owner;

    public StateCollectContinuation(WalletRepository5 walletRepository5, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = walletRepository5;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.d(this);
    }
}
