/*
 * Suspended state for WalletRepository5.refresh. On resume it stores the result, sets the sign bit
 * of label to mark a resumed call, and re-enters refresh with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final WalletRepository5 owner;

    public FetchContinuation2(WalletRepository5 walletRepository5, ContinuationImpl continuation) {
        super(continuation);
        this.owner = walletRepository5;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
