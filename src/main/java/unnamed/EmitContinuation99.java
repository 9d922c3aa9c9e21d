/*
 * Continuation for a suspended FlowCollector.emit call: on resume it stores the result, sets the
 * label's sign bit to mark the call as resumed, and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation99 extends ContinuationImpl {

   public Object result;
   public int label;
   public final FlowCollector owner;

   public EmitContinuation99(FlowCollector owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
