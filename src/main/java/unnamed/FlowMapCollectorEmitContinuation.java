/*
 * Keeps the suspended state of a FlowCollector emit call: when resumed, it stores the incoming
 * result, sets the sign bit of label and calls emit on the owner again, passing null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapCollectorEmitContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowCollector owner;

   public FlowMapCollectorEmitContinuation(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
