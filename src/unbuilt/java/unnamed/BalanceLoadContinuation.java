/*
 * Suspension frame for TokenInteractor.loadBalance. It keeps that method's locals (token, label,
 * loader, coins, currency, address) across suspension points. Resuming re-enters loadBalance with
 * this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.icu.Coins;

public final class BalanceLoadContinuation extends ContinuationImpl {
    public final TokenInteractor owner;
    public int state;
    public ExchangeResult token;
    public String label;
    public CoinsLoader coinsLoader;
    public Coins coins;
    public Object result;
    public WalletCurrency currency;
    public String address;

    public BalanceLoadContinuation(TokenInteractor tokenInteractor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tokenInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resumed, so loadBalance continues from its saved state
        // instead of starting afresh.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadBalance(this);
    }
}
