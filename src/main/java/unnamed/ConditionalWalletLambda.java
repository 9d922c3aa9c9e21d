/*
 * Suspend lambda that takes a wallet, an enabled flag and an index and maps them to an
 * IndexedWallet or to null. invoke unboxes the three values, copies them into a new instance bound
 * to the given continuation and runs that instance's body at once. The body never suspends, so the
 * result comes straight back to the caller.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletEntity;

import kotlin.Unit;

public final class ConditionalWalletLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public WalletEntity wallet;
    public boolean enabled;
    public int index;

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        WalletEntity wallet = (WalletEntity) o;
        boolean enabled = ((Boolean) o1).booleanValue();
        int index = ((Number) o2).intValue();
        Continuation continuation = (Continuation) o3;

        // A new instance per call keeps each invocation's fields apart; the arity of 4 counts the
        // continuation with the three values.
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
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure; the Unit passed from invoke never does.
        kotlin.ResultKt.throwOnFailure(result);
        // Example: wallet w, true and 3 give IndexedWallet(3, w); a null wallet or a false flag
        // gives null whatever the index.
        return (wallet == null || !enabled) ? null : new IndexedWallet(index, wallet);
    }

    public ConditionalWalletLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
