/*
 * Resumes DepositFundingHandler.handleOutput: invokeSuspend records the result in lastResult, sets
 * the top bit of stateFlags, and calls handleOutput again with null arguments and itself; lastKey
 * carries a string across the suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class HandleOutputContinuation extends ContinuationImpl {
    public String lastKey;
    public Object lastResult;
    public int stateFlags;
    public final DepositFundingHandler delegate;

    public HandleOutputContinuation(DepositFundingHandler handler, Continuation continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        stateFlags |= Integer.MIN_VALUE;
        return this.delegate.handleOutput(null, null, this);
    }
}
