/*
 * Continuation frame that, when resumed, stores the result, sets the sign bit of label and calls
 * emit(null, this) on the held collector, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectingContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector flow;

   public CollectingContinuation3(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return flow.emit(null, this);
   }
}
