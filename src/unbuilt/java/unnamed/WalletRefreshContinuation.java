/*
 * Continuation for LocalStorage.refreshWallet: L$0, Z$0 and Z$1 keep a WalletEntity and two flags
 * between suspensions, and on resume it saves the result, sets label's sign bit and calls
 * refreshWallet again with null and false arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletRefreshContinuation extends ContinuationImpl {
    public WalletEntity L$0;

    public boolean Z$0;

    public boolean Z$1;

    public int label;

    public Object result;
    public final LocalStorage this$0;

    public WalletRefreshContinuation(LocalStorage walletManager, Continuation continuation) {
        super(continuation);
        this.this$0 = walletManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshWallet(null, null, false, false, this);
    }
}
