/*
 * Holds the suspension state for DepositMethodViewModel.load: the view model, the resumed result
 * and a label. On resumption it stores the result, flags the label's sign bit and calls load again
 * with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.deposit.screens.method.DepositMethodViewModel;

public final class MethodContinuation2 extends ContinuationImpl {

    public final DepositMethodViewModel viewModel;
    public int label;
    public Object result;

    public MethodContinuation2(DepositMethodViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.load(this);
    }
}
