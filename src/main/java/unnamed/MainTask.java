/*
 * Turns a Function0 into a two-parameter suspend lambda whose body calls the block once and
 * completes with Unit. Callers invoke it with a value and a continuation. invoke uses create to
 * build a fresh instance bound to that continuation and runs invokeSuspend on it at once, so
 * invocations never share state. The block runs with no suspension point, so the result is always
 * Unit unless the resume value carries a failure or the block throws.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carried unchanged into each instance that create builds. All six branches in each method run
     * the same steps, so this value does not change behaviour here.
     */
    public final byte kind;
    public final Function0 $block;

    public MainTask(Function0 block, Continuation continuation, byte kind) {
        // Arity 2 matches the Function2 interface, and the continuation passed here is the one
        // that completion is reported to.
        super(2, continuation);
        this.kind = kind;
        this.$block = block;
    }

    /**
     * Copies block and kind into a new instance tied to the given continuation, which is how each
     * invoke gets its own state.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new MainTask(this.$block, continuation, (byte) 0);
            case 1:
                return new MainTask(this.$block, continuation, (byte) 1);
            case 2:
                return new MainTask(this.$block, continuation, (byte) 2);
            case 3:
                return new MainTask(this.$block, continuation, (byte) 3);
            case 4:
                return new MainTask(this.$block, continuation, (byte) 4);
            default:
                return new MainTask(this.$block, continuation, (byte) 5);
        }
    }

    /**
     * Passes Unit as the first resume value, so throwOnFailure in invokeSuspend does not throw on
     * this path.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((MainTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MainTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MainTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MainTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MainTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MainTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown here, before the block, so the block never
                // runs after a failure.
                ResultKt.throwOnFailure(result);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.$block.invoke();
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.$block.invoke();
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                this.$block.invoke();
                return Unit.INSTANCE;
        }
    }
}
