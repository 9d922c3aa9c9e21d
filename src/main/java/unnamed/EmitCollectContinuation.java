/*
 * Resumable state for a suspended FlowCollector.emit call, holding its last result and resume
 * label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitCollectContinuation(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      FlowCollector owner = this.collector;
      // Setting the top bit tells emit it is being re-entered with this object rather than called
      // fresh.
      this.label = this.label | Integer.MIN_VALUE;
      return owner.emit((Object)null, this);
   }
}
