/*
 * Holds the suspension state for a suspending emit on the stored collector. On resumption,
 * invokeSuspend saves the incoming result, sets the sign bit of label so the call is recognised as
 * a resumption, and re-enters emit with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class IntUnitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public IntUnitContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
