/*
 * Holds the suspended state of refreshFeatured on an EarnBalanceRepository. When resumed, it saves
 * the result and re-enters refreshFeatured with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EarnBalanceRepository repository;

   public ForwardingContinuation(EarnBalanceRepository repository, Continuation completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so refreshFeatured picks up at the label saved in this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return this.repository.refreshFeatured(this);
   }
}
