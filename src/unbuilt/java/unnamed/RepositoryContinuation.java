/*
 * Resumption state for the suspended buildSwapPlan of a swap view model; invokeSuspend saves the
 * result, flags the label as resuming and calls buildSwapPlan again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    /**
     * Slots for buildSwapPlan's in-progress values; invokeSuspend leaves them untouched across
     * resumption.
     */
    public SwapInput input;
    public SwapQuote quote;
    public TokenRef fromToken;
    public TokenRef toToken;
    public RouteStep routeStep;
    public Integer stepIndex;
    public Object result;
    public int label;
    public final SwapViewModel viewModel;

    public RepositoryContinuation(SwapViewModel swapViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = swapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildSwapPlan(null, null, null, null, this);
    }
}
