/*
 * Suspension frame for SwapViewModel.runSwapWithRetry: on resume it records the result, sets the
 * sign bit of label and re-enters that method with nulls for its five arguments and itself as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation36 extends ContinuationImpl {
   public AccountWithDetails account;
   public CoinNetwork chain;
   public SwapQuote quote;
   public Object result;
   public int label;
   public final SwapViewModel viewModel;

   public CollectContinuation36(SwapViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.viewModel.runSwapWithRetry(null, null, null, null, null, this);
   }
}
