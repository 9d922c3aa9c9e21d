/*
 * Continuation object for a suspended emit call on a FlowCollector; invokeSuspend stores the
 * resumed result, sets the top bit of label, then re-enters emit with null and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation46 extends ContinuationImpl {
   public final FlowCollector flowCollector;
   public Object result;
   public int label;

   public EmitContinuation46(FlowCollector collector, Continuation completion) {
      super(completion);
      this.flowCollector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flowCollector.emit(null, this);
   }
}
