/*
 * Continuation for WalletOperations.fetch, with fields for a wallet session, a wallet entity and
 * an address. On resumption it stores the result, sets the resumed flag and re-enters fetch with
 * null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation5 extends ContinuationImpl {
    public int state;
    public Object result;
    public final WalletOperations service;
    public AssetDetailsResponse walletSession;
    public WalletEntity wallet;
    public String address;

    public WalletContinuation5(WalletOperations service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed before fetch is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.service.fetch(null, null, this);
    }
}
