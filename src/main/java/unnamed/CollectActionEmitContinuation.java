/*
 * Holds the suspended state of a call to emit on the wrapped FlowCollector. When resumed, it
 * stores the result and calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectActionEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector action;

   public CollectActionEmitContinuation(FlowCollector action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumption under the Kotlin coroutine convention, so
      // emit continues from the state saved in this frame.
      this.label |= Integer.MIN_VALUE;
      return this.action.emit(null, this);
   }
}
