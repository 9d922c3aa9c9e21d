/*
 * Holds the state of a suspended owner.emit call. The collector slot keeps a value across
 * suspension, and resumption re-enters emit with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public FlowCollector collector;
   public final FlowCollector owner;

   public FlowCollectSuspendContinuation(FlowCollector flow, Continuation completion) {
      super(completion);
      this.owner = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags a resumption, and the low bits still carry the saved step.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
