/*
 * Suspend lambda taking a wallet, an int and a continuation, whose byte id selects which context
 * object it builds from them. invoke creates a fresh instance with the same id, stores the wallet
 * and the int in its fields and runs the body at once with Unit. The body returns null when the
 * wallet or its id is null. Otherwise it builds a TradingContext2, TradingContext or FormContext
 * from the wallet id, the multichain flag and the int. The body makes no suspending call, so each
 * invoke finishes in a single pass.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.Unit;

public final class WalletDataSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte $id$;
    /**
     * The int argument, saved by invoke for the body to read.
     */
    public int I$0;
    /**
     * Wallet passed to invoke, which may be null, in which case the body returns null.
     */
    public WalletEntity L$0;

    public WalletDataSuspend(int arity, Continuation continuation, byte id) {
        super(arity, continuation);
        this.$id$ = id;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte id = this.$id$;
        WalletEntity walletEntity = (WalletEntity) p1;
        // The second argument must be a Number, and only its int value is kept, so a Long 3
        // becomes 3.
        int attempt = ((Number) p2).intValue();
        Continuation continuation = (Continuation) p3;
        switch (id) {
            case 0:
                // A new instance is built for each call so the stored wallet and int belong to
                // that call alone, and 3 is the lambda's arity.
                WalletDataSuspend suspendLambda = new WalletDataSuspend(3, continuation, (byte) 0);
                suspendLambda.L$0 = walletEntity;
                suspendLambda.I$0 = attempt;
                return suspendLambda.invokeSuspend(Unit.INSTANCE);
            case 1:
                WalletDataSuspend suspendLambda2 = new WalletDataSuspend(3, continuation, (byte) 1);
                suspendLambda2.L$0 = walletEntity;
                suspendLambda2.I$0 = attempt;
                return suspendLambda2.invokeSuspend(Unit.INSTANCE);
            default:
                WalletDataSuspend suspendLambda3 = new WalletDataSuspend(3, continuation, (byte) 2);
                suspendLambda3.L$0 = walletEntity;
                suspendLambda3.I$0 = attempt;
                return suspendLambda3.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte id = this.$id$;
        switch (id) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, and otherwise ignores the Unit
                // passed by invoke.
                ResultKt.throwOnFailure(result);
                WalletEntity walletEntity = this.L$0;
                int attempt = this.I$0;
                if (walletEntity != null) {
                    String walletId = walletEntity.id;
                    if (walletId == null) {
                        return null;
                    }
                    // Id 0 gives TradingContext2 with the wallet id, whether it is multichain, and the int.
                    return new TradingContext2(walletId, walletEntity.isMultichain(), attempt);
                }
                break;
            case 1:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                WalletEntity walletEntity2 = this.L$0;
                int attempt2 = this.I$0;
                if (walletEntity2 != null) {
                    String walletId2 = walletEntity2.id;
                    if (walletId2 == null) {
                        return null;
                    }
                    return new TradingContext(walletId2, walletEntity2.isMultichain(), attempt2);
                }
                break;
            // Any id other than 0 or 1 builds a FormContext.
            default:
                CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                WalletEntity walletEntity3 = this.L$0;
                int attempt3 = this.I$0;
                if (walletEntity3 != null) {
                    String walletId3 = walletEntity3.id;
                    if (walletId3 == null) {
                        return null;
                    }
                    return new FormContext(walletId3, walletEntity3.isMultichain(), attempt3);
                }
                break;
        }
        // Reached only when the wallet is null.
        return null;
    }
}
