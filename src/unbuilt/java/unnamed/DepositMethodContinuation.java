/*
 * Resumption state for DepositMethodViewModel.loadCurrency, keeping the currency and method across
 * suspension points. invokeSuspend saves the result, sets the sign bit of label to mark a resume,
 * and calls loadCurrency again with null in place of its first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.deposit.screens.method.DepositMethodViewModel;

public final class DepositMethodContinuation extends ContinuationImpl {
    public Object value;
    public WalletCurrency currency;
    public DepositMethod method;
    public int label;

    public final DepositMethodViewModel viewModel;

    public DepositMethodContinuation(DepositMethodViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadCurrency(null, this);
    }
}
