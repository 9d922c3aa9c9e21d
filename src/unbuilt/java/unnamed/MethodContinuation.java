/*
 * Resume frame for DepositMethodViewModel.initialize, keeping an address, a currency, a
 * description and a list of items alive across suspension points. On resumption it records the
 * result, sets the sign bit of the label, leaving the low bits unchanged, and calls initialize
 * again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.DepositMethodViewModel;

import java.util.List;

public final class MethodContinuation extends ContinuationImpl {
    public String address;
    public WalletCurrency currency;
    public String description;
    public Object result;
    public int label;
    public final DepositMethodViewModel viewModel;
    public List items;

    public MethodContinuation(DepositMethodViewModel depositMethodViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = depositMethodViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.initialize(this);
    }
}
