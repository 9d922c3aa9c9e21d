/*
 * Continuation for a suspending emit on a FlowCollector: when resumed it saves the result, sets
 * the sign bit of label, and calls emit again on the same collector with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation39 extends ContinuationImpl {
   public Object result;
   public final FlowCollector emitTarget;
   public int label;

   public CollectContinuation39(FlowCollector target, Continuation completion) {
      super(completion);
      this.emitTarget = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.emitTarget.emit(null, this);
   }
}
