/*
 * Continuation used while a suspended emit is pending: when resumed it keeps the resumed value,
 * marks label, and calls emit(null, this) on the same collector so that emit can continue from
 * where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector flow;

   public FlowCollectContinuation3(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before calling emit again, which marks this object as a
      // resumption rather than a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
