/*
 * Resume state for the bridge's approveRequest: invokeSuspend stores the resumed value and flags
 * label, then re-enters approveRequest with null arguments so it continues from this saved state.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.jvm.internal.Ref;

public final class ApproveRequestContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletConnectBridge owner;

    public ApproveRequestContinuation(WalletConnectBridge walletConnectBridge, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = walletConnectBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to approveRequest as a resume of this state rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED marker is returned as is. Any other result is wrapped in a
        // TaskResult.
        Object approveRequest = this.owner.approveRequest(null, null, this);
        return approveRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? approveRequest : new TaskResult(approveRequest);
    }
}
