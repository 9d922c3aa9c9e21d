/*
 * Holds the state of a suspended owner.emit call: the resumed result and the step label, then
 * re-enters emit with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitSuspendContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector owner;

   public EmitSuspendContinuation2(FlowCollector emitter, Continuation completion) {
      super(completion);
      this.owner = emitter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as resuming, while the low bits still carry the
      // saved step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
