/*
 * Suspend lambda of five arguments with two behaviours, chosen by the kind byte that each
 * constructor sets. Kind 0 takes a quote bundle, a batch and a flag, and yields an AsyncDispatch
 * only when the bundle is non-null and the flag is false, otherwise null. Kind 1 holds a
 * PlaylistHolder and, given a key and a flag, returns a flow built from a WalletBatteryCoroutine
 * and moved onto the IO dispatcher. Each invoke copies its arguments into a fresh instance and
 * runs invokeSuspend at once, so neither branch suspends.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowTransformContinuation2 extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public boolean flag;
    public Object first;
    public final byte kind;
    public Object second;

    /**
     * Kind 1 constructor with arity 5. The holder is kept in second and handed to every new lambda
     * that invoke creates.
     */
    public FlowTransformContinuation2(PlaylistHolder holder, Continuation continuation) {
        super(5, continuation);
        this.kind = 1;
        this.second = holder;
    }

    /**
     * Kind 0 constructor, where i goes to the superclass as the arity; invoke passes 5.
     */
    public FlowTransformContinuation2(int i, Continuation continuation) {
        super(i, continuation);
        this.kind = 0;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.kind) {
            case 0: {
                // Kind 0 ignores obj, and obj5 is always the caller's continuation. These casts
                // throw ClassCastException if callers pass other types.
                QuoteBundle quoteBundle = (QuoteBundle) obj2;
                Batch2 batch = (Batch2) obj3;
                boolean flag = ((Boolean) obj4).booleanValue();
                FlowTransformContinuation2 lambda = new FlowTransformContinuation2(5, (Continuation) obj5);
                lambda.first = quoteBundle;
                lambda.second = batch;
                lambda.flag = flag;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // obj2 must be a Unit and obj3 a Number, but both values are dropped; only key and
                // flag reach the new instance.
                String key = (String) obj;
                Unit unit = (Unit) obj2;
                ((Number) obj3).longValue();
                boolean flag = ((Boolean) obj4).booleanValue();
                FlowTransformContinuation2 lambda = new FlowTransformContinuation2((PlaylistHolder) this.second, (Continuation) obj5);
                lambda.first = key;
                lambda.flag = flag;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                QuoteBundle quoteBundle = (QuoteBundle) this.first;
                Batch2 batch = (Batch2) this.second;
                boolean flag = this.flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows only if the value is a failed Result, and invoke's Unit.INSTANCE never
                // is.
                ResultKt.throwOnFailure(obj);
                if (quoteBundle != null) {
                    // A true flag discards the bundle, so it always yields null. For example, a
                    // non-null bundle with flag false gives AsyncDispatch(bundle, batch).
                    if (flag) {
                        quoteBundle = null;
                    }
                    if (quoteBundle != null) {
                        return new AsyncDispatch(quoteBundle, batch);
                    }
                }
                return null;
            }
            default: {
                String key = (String) this.first;
                boolean flag = this.flag;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // The flow is cold, so no work runs until it is collected; flowOn makes its
                // upstream run on the IO dispatcher.
                return FlowKt.flowOn(FlowKt.flow(new WalletBatteryCoroutine((PlaylistHolder) this.second, key, flag, (Continuation) null, (byte) 8)), Dispatchers.getIO());
            }
        }
    }
}
