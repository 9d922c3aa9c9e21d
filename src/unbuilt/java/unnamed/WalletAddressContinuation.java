/*
 * Suspension frame for the view model's resolveWalletAddress call; resuming stores the outcome and
 * calls that method again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletAddressContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DepositViewModel viewModel;
    /**
     * Mutable slot for a wallet across suspensions; this class itself never assigns it.
     */
    public WalletEntity wallet;

    public WalletAddressContinuation(DepositViewModel depositViewModel, Continuation completion) {
        super(completion);
        this.viewModel = depositViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.resolveWalletAddress(null, this);
    }
}
