/*
 * Runs a two-argument function once as a coroutine body. The first resume calls block with the
 * receiver and this continuation, the second returns the result it receives, and any later resume
 * is reported as an illegal state.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class InvokeContinuation extends RestrictedCoroutine {
    public byte state;
    public final Function2 block;
    public final Object receiver;

    public InvokeContinuation(final Function2 function2, final Object object, final Continuation continuation) {
        super(continuation);
        this.block = function2;
        this.receiver = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.state) {
            case 0:
                // State advances before block runs, so the next resume takes the completion
                // branch.
                this.state = 1;
                // A failed incoming result is rethrown here instead of invoking block.
                ResultKt.throwOnFailure(object);
                Function2 block = this.block;
                // Fails with a cast error unless block is a function of arity 2.
                kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                return block.invoke(this.receiver, this);
            case 1:
                this.state = 2;
                ResultKt.throwOnFailure(object);
                return object;
            default:
                // Once state is 2, a resume is reported, and null is returned if the logger does
                // not throw.
                Logger3.illegalState("This coroutine had already completed");
                return null;
        }
    }
}
