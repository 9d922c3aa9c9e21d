/*
 * Continuation used by PerpsViewModel.authorizeDeposit across suspension. On resumption it records
 * the result, flags its label and calls authorizeDeposit again with itself, so the call carries on
 * from the stored state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    /**
     * Holds a key string across a suspension so it is still available when the call resumes.
     */
    public String cacheKey;
    public Object result;
    public int label;
    public final PerpsViewModel owner;

    public StateContinuation(PerpsViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authorizeDeposit(this);
    }
}
