/*
 * Suspension frame for AccountRef.load, with fields for the loading flags, wallet source, session,
 * address, currency and state held between resumptions. On resume it stores the result, flags the
 * top bit of label, and re-enters load with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

public final class ResultContinuation7 extends ContinuationImpl {
    public final AccountRef owner;
    public boolean loading;
    public boolean completed;
    public WalletSource walletSource;
    public Theme session;
    public String address;
    public WalletCurrency currency;
    public SearchEngine walletState;
    public Object result;
    public int label;

    public ResultContinuation7(AccountRef owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
