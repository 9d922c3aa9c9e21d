/*
 * Holds the suspended state of owner.submitWithRetry: attempt, delay, maxAttempts and request keep
 * values for that method across suspensions, and invokeSuspend saves the resumed value, sets the
 * top bit of label and re-enters submitWithRetry with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitWithRetryContinuation extends ContinuationImpl {
    public int attempt;
    public int delay;
    public int label;
    public int maxAttempts;
    public final PerpsChangePubKey owner;
    public Object result;
    public PerpRepoRequest request;

    public SubmitWithRetryContinuation(PerpsChangePubKey owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.submitWithRetry(null, this);
    }
}
