/*
 * Resumes a suspended AssetChecker.resolveUserFriendly call: it saves the resumed value in result,
 * flags label, and calls that method again with a null first argument and itself. Nothing here
 * reads the sink field.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final AssetChecker owner;
    public int label;
    public Object result;
    public AccountId sink;

    public SuspendContinuation11(AssetChecker owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        label |= Integer.MIN_VALUE;
        return this.owner.resolveUserFriendly(null, this);
    }
}
