/*
 * Holds the locals of a suspended updateRates call on AssetRepository2 across a suspension:
 * invokeSuspend records the result, sets the top bit of bitField, and calls updateRates again with
 * this continuation, from whose fields the call restores its state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.icu.Coins;
import com.peldevex.wallet.data.rates.entity.RatesEntity;

public final class RatesUpdateContinuation extends ContinuationImpl {
    public final AssetRepository2 outer;
    public RatesStore store;
    public AssetRepository2 session;
    public AccountItem2 client;
    public TronBalances source;
    public WalletEntity wallet;
    public RatesEntity rates;
    public Object result;
    public int bitField;
    public String currency;
    public String address;
    public Object tempValue;
    public Object tempState;
    public int index;
    public Coins amount;
    public Coins fiatAmount;

    public RatesUpdateContinuation(AssetRepository2 assetRepository2, Continuation continuation) {
        super(continuation);
        this.outer = assetRepository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this object as a resumption rather than a fresh call.
        this.bitField |= Integer.MIN_VALUE;
        return this.outer.updateRates(null, null, null, 0, this);
    }
}
