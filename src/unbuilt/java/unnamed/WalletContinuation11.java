/*
 * Continuation frame for WalletRepository5.fetch; L$0 to L$2 keep a string, a WalletTgBase and a
 * wallet entity across suspension. On resume it stores the result, sets the sign bit of label and
 * calls fetch again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation11 extends ContinuationImpl {
    public String L$0;
    public WalletTgBase L$1;
    public WalletEntity L$2;
    public Object result;
    public int label;
    public final WalletRepository5 this$0;

    public WalletContinuation11(WalletRepository5 walletRepository5, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = walletRepository5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
