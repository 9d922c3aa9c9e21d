/*
 * Holds the suspension state of a suspend call whose resumption emits null into the captured
 * FlowCollector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;

   public final FlowCollector flow;

   public ListContinuation4(FlowCollector flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label marks this frame as being resumed rather than entered fresh.
      this.label |= Integer.MIN_VALUE;
      // The emit result, possibly the suspended marker, goes back to the resumer.
      return this.flow.emit(null, this);
   }
}
