/*
 * Continuation that runs a two-argument suspend block once on a stored receiver and then passes
 * the block's result on. The state byte tracks progress.
 */
package unnamed;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SuspendLambdaContinuation2 extends ContinuationImpl {
    public final Function2 block;
    /**
     * 0 before the block runs, 1 while waiting for its result, 2 once done. Any later resume
     * reaches the failure branch.
     */
    public byte state;
    public final Object receiver;

    public SuspendLambdaContinuation2(Continuation continuation, CoroutineContext context, Function2 block, Object receiver) {
        super(continuation, context);
        // Null check on continuation after the superclass has already received it. A null throws a
        // NullPointerException.
        continuation.getClass();
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                state = (byte)1;
                // throwOnFailure rethrows the exception if the incoming result is a failure, so
                // the block never starts on failed input.
                ResultKt.throwOnFailure(result);
                Function2 function = block;
                function.getClass();
                // Checks that the block is a function of arity two before it is called.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
                // The block gets this object as its continuation. If it suspends, the returned
                // marker goes up the stack, and a later resume enters case 1.
                return function.invoke(receiver, this);
            case 1:
                state = (byte)2;
                ResultKt.throwOnFailure(result);
                // Hands the block's value to the caller unchanged.
                return result;
            default:
                String error = "This coroutine had already completed";
                Logger3.fail(error);
                return null;
        }
    }
}
