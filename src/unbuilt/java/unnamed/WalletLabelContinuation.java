/*
 * Continuation object for the suspended buildWalletEntity call on a LedgerWalletFactory. Resuming
 * stores the result, marks label's top bit and calls buildWalletEntity again with itself; the
 * eight typed L$ slots are not written here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.Wallet$Label;

public final class WalletLabelContinuation extends ContinuationImpl {
    public int label;
    public WalletRequest L$0;
    public PublicKeyData L$1;
    public String L$2;
    public String L$3;
    public WalletVersion L$4;
    public WalletNetwork L$5;
    public Wallet$Label L$6;
    public String L$7;
    public Object result;
    public final LedgerWalletFactory this$0;

    public WalletLabelContinuation(LedgerWalletFactory ledgerWalletFactory, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = ledgerWalletFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // buildWalletEntity is re-entered with a null request argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildWalletEntity(null, this);
    }
}
