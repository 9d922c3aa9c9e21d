/*
 * Continuation for WalletRepository5.collectWallets that keeps a list, its iterator and the
 * current WalletEntity across suspension, so a loop over wallets can resume partway through. On
 * resume it stores the result, sets the state's top bit and calls collectWallets again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import java.util.Iterator;
import java.util.List;

public final class WalletEntitySuspendContinuation extends ContinuationImpl {
    public List list;
    public Iterator iterator;
    public WalletEntity wallet;
    public Object result;
    public int continuationState;
    public final WalletRepository5 owner;

    public WalletEntitySuspendContinuation(WalletRepository5 walletRepository5, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = walletRepository5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.collectWallets(null, this);
    }
}
