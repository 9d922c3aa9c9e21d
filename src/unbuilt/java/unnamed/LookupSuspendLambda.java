/*
 * Two-variant suspend lambda that looks up a name in the store of an ItemRepository's database.
 * Variant 1, and any other nonzero value, returns the store's lookup result directly. Variant 0
 * uses find and returns the value field of the match, or null when nothing is found. Each invoke
 * builds a fresh instance through create and runs its body once without suspending.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LookupSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final byte variant;
    public final ItemRepository owner;
    public final String name;

    public LookupSuspendLambda(final ItemRepository owner, final String name, final Continuation continuation, final byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
        this.name = name;
    }

    /**
     * Builds the coroutine instance for one call and keeps owner and name. The received value is
     * ignored, and the variant is normalised so that any nonzero value becomes 1.
     */
    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        switch (this.variant) {
            default: {
                return new LookupSuspendLambda(this.owner, this.name, continuation, (byte)1);
            }
            case 0: {
                return new LookupSuspendLambda(this.owner, this.name, continuation, (byte)0);
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            default: {
                // Creates a new instance bound to the caller's continuation and runs it at once,
                // with Unit as the resumed result.
                final var lookupSuspendLambda = this.create((CoroutineScope)o, (Continuation)o2);
                return ((LookupSuspendLambda)lookupSuspendLambda).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final var lookupSuspendLambda2 = this.create((CoroutineScope)o, (Continuation)o2);
                return ((LookupSuspendLambda)lookupSuspendLambda2).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.variant) {
            default: {
                final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure if the coroutine was resumed with a failed result, before
                // any lookup takes place.
                ResultKt.throwOnFailure(result);
                return this.owner.database.getStore().lookup(this.name);
            }
            case 0: {
                final CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                final var store = this.owner.database.getStore();
                store.getClass();
                this.name.getClass();
                final var find = store.find(this.name);
                return (find != null) ? find.value : null;
            }
        }
    }
}
