/*
 * Continuation for a suspending LocalStorage.load call. On resume it stores the incoming result
 * and sets bit 31 of label, so label 1 becomes 0x80000001. It then calls owner.load again with
 * null, null, false and itself. The wallet, currency, assets and boolean fields are public mutable
 * slots that this class does not read.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.util.List;

public final class WalletFlowContinuation extends ContinuationImpl {
    public boolean flag;
    public boolean enabled;
    public final LocalStorage owner;
    public int label;
    public Object result;
    public List assets;
    public WalletCurrency currency;
    public WalletEntity wallet;

    public WalletFlowContinuation(LocalStorage owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        this.result = result;
        this.label = previous | Integer.MIN_VALUE;
        return this.owner.load(null, null, false, this);
    }
}
