/*
 * A three-argument suspend lambda that returns one of its Boolean arguments, boxed, and never
 * suspends. invoke builds a fresh instance with the same kind, copies the Boolean into flag and at
 * once runs invokeSuspend with Unit. invokeSuspend rethrows a failed result and otherwise returns
 * flag.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class FlagContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    /**
     * Selects the argument layout: 0 means (Unit, Boolean), and any other value means (Boolean,
     * Unit).
     */
    public final byte kind;

    public FlagContinuation(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object continuation) {
        // Example: kind 0 called with (Unit, true, cont) yields Boolean.TRUE, and the third
        // argument becomes the completion of the new instance.
        switch (kind) {
            case 0:
                Unit unit = (Unit) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // A new instance per call keeps each call's flag apart from this instance's flag.
                FlagContinuation flagContinuation = new FlagContinuation(3, (Continuation) continuation, (byte) 0);
                flagContinuation.flag = booleanValue;
                return flagContinuation.invokeSuspend(Unit.INSTANCE);
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Unit unit2 = (Unit) obj2;
                FlagContinuation flagContinuation2 = new FlagContinuation(3, (Continuation) continuation, (byte) 1);
                flagContinuation2.flag = booleanValue2;
                return flagContinuation2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean flagValue = flag;
        switch (kind) {
            case 0: {
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(flagValue);
            }
            default: {
                CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                return Boolean.valueOf(flagValue);
            }
        }
    }
}
