/*
 * Resumable state for ReceiveViewModel.checkWalletEligibility, keeping its last result and resume
 * label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation8 extends ContinuationImpl {
   public int label;
   public Object result;
   public final ReceiveViewModel viewModel;

   public StateContinuation8(ReceiveViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      ReceiveViewModel owner = this.viewModel;
      // The top bit lets checkWalletEligibility see that it is resumed with this object, not
      // freshly called.
      this.label = this.label | Integer.MIN_VALUE;
      return owner.checkWalletEligibility(null, null, this);
   }
}
