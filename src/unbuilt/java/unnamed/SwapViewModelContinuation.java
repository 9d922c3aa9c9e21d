/*
 * Resume state for SwapViewModel.buildOperations. Besides the result and label it has fields for a
 * quote, a request, a context and two operations. invokeSuspend stores the result, sets label's
 * sign bit and calls buildOperations again with three nulls and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwapViewModelContinuation extends ContinuationImpl {
    public SwapQuote quote;
    public SwapRequest request;
    public SwapContext context;
    public SwapOperation firstOperation;
    public SwapOperation secondOperation;
    public Object result;
    public int label;
    public final SwapViewModel owner;

    public SwapViewModelContinuation(SwapViewModel viewModel, ContinuationImpl completion) {
        super(completion);
        this.owner = viewModel;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildOperations(null, null, null, this);
    }
}
