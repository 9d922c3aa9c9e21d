/*
 * Suspension frame for StakingFeature.handleDraft bound to one owner: it keeps the pending draft
 * and state, and on resume records the result, flags state with its sign bit and calls handleDraft
 * again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public int state;
    public TransferDraft pending;
    public Object result;
    public final StakingFeature owner;

    public ResumeContinuation6(StakingFeature stakingFeature, Continuation continuation2) {
        super(continuation2);
        this.owner = stakingFeature;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return this.owner.handleDraft(null, this);
    }
}
