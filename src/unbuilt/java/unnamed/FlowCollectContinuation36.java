/*
 * Continuation for DepositViewModel.checkRampAvailability. On resume it keeps the result, sets the
 * label's sign bit so the call knows it is resuming, and re-enters that method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation36 extends ContinuationImpl {
   public Object result;
   public int label;
   public final DepositViewModel viewModel;

   public FlowCollectContinuation36(DepositViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.checkRampAvailability(this);
   }
}
