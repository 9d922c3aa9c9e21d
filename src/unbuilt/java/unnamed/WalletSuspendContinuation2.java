/*
 * Continuation for WalletOperation.execute that saves no locals. On resume it records the result,
 * sets the top bit of its state and re-enters execute with null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletSuspendContinuation2 extends ContinuationImpl {
    public final WalletOperation owner;
    public int continuationState;
    public Object result;

    public WalletSuspendContinuation2(WalletOperation walletOperation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = walletOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
