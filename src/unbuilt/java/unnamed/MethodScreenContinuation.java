/*
 * Saved state for a suspending DepositMethodViewModel.fetchDepositAddress call; invokeSuspend
 * stores the resumed value and re-enters that method with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.deposit.screens.method.DepositMethodViewModel;

public final class MethodScreenContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DepositMethodViewModel this$0;

    public MethodScreenContinuation(DepositMethodViewModel depositMethodViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = depositMethodViewModel;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so fetchDepositAddress picks up from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDepositAddress(null, this);
    }
}
