/*
 * Suspended-call frame for BalanceUseCase.load that stores the key, the wallet state, the label
 * and the last result. On resume it sets label's sign bit, the coroutine flag for a resumed frame,
 * then calls load again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public String key;
    public WalletKey state;
    public Object result;
    public int label;
    public final BalanceUseCase owner;

    public SuspendContinuation17(BalanceUseCase owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.load(null, null, null, this);
    }
}
