/*
 * Continuation for a suspended call to collect on the held flow; when resumed it re-enters collect
 * with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation56 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation56(Flow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as one being resumed rather than
      // freshly created.
      this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
