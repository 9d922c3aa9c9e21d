/*
 * Holds suspension state for the signer's deriveApiKey. invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls deriveApiKey again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultState extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletSigner owner;

    public SuspendResultState(WalletSigner walletSigner, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = walletSigner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deriveApiKey(this);
    }
}
