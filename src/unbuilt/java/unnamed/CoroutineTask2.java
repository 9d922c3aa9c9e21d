/*
 * Two-argument suspend lambda tied to a WalletRepository, with kind choosing one of two store
 * operations. invoke builds a fresh instance through create and runs its body at once with Unit.
 * Kind 0 returns everything loaded from the store. Kind 1 runs a mapper inside a database
 * transaction and returns its result as an Integer. Neither body suspends.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final WalletRepository owner;

    public CoroutineTask2(WalletRepository walletRepository, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = walletRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps owner and kind, so a copy runs the same operation as the lambda it was
        // made from.
        switch (this.kind) {
            case 0:
                return new CoroutineTask2(this.owner, continuation, (byte) 0);
            default:
                return new CoroutineTask2(this.owner, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The scope argument is cast but otherwise unused, and both kinds take the same
                // route.
                return ((CoroutineTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineTask2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the resumed value is a failed Result, its exception is rethrown here before
                // any store access.
                ResultKt.throwOnFailure(obj);
                // The store's loadAll result is returned as is.
                return this.owner.store.loadAll();
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The transaction is run with the flags true and false; its result must be a
                // Number and is boxed as an Integer.
                return new Integer(((Number) ComposeHelpersKt.runInTransaction(this.owner.store.database, true, false, new MultiTypeMapper((byte) 25))).intValue());
        }
    }
}
