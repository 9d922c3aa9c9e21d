package unnamed;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.Unit;

/**
 * Each call copies its arguments into a fresh instance of arity 4, so one call's wallet, flag and
 * index never overwrite another's.
 */
public final class ConditionalWalletLambda extends loj implements qe7 {
    public WalletEntity wallet;
    public boolean enabled;
    public int index;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        WalletEntity wallet = (WalletEntity) o;
        boolean enabled = ((Boolean) o1).booleanValue();
        int index = ((Number) o2).intValue();
        g74 continuation = (g74) o3;

        ConditionalWalletLambda conditionalWalletLambda1 = new ConditionalWalletLambda(4, continuation);
        conditionalWalletLambda1.wallet = wallet;
        conditionalWalletLambda1.enabled = enabled;
        conditionalWalletLambda1.index = index;
        return conditionalWalletLambda1.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WalletEntity wallet = this.wallet;
        boolean enabled = this.enabled;
        int index = this.index;
        n94 suspended = n94.COROUTINE_SUSPENDED;
        qwb.h(result);
        // Yields null when the wallet is missing or not enabled; otherwise the wallet paired with
        // its index.
        return (wallet == null || !enabled) ? null : new IndexedWallet(index, wallet);
    }

    public ConditionalWalletLambda(int arity, g74 continuation) {
        super(arity, continuation);
    }
}
