/*
 * Continuation that saves the resumed result, then re-enters the held flow's collect and passes
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation46 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow collector;

   public CollectContinuation46(Flow collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resumption, while the lower bits keep the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
