/*
 * Suspend-call state for DepositViewModel.processDeposit. On resume it stores the result, sets the
 * top bit of resumeState, and calls processDeposit again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int resumeState;
    public final DepositViewModel owner;

    public NamedContinuation(DepositViewModel depositViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = depositViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.processDeposit(this);
    }
}
