/*
 * Resumable state for a suspended emit on the held collector, keeping the last result and resume
 * label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation34 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector collector;

   public FlowEmitContinuation34(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      FlowCollector owner = this.collector;
      // The top bit lets emit see that it is resumed with this object, not called anew.
      this.label = this.label | Integer.MIN_VALUE;
      return owner.emit((Object)null, this);
   }
}
