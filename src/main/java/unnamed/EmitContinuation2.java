/*
 * Resume state for a suspended collector emit. On resume it stores the result and flags
 * resumeState, then re-enters collector.emit with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation2 extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final FlowCollector collector;

   public EmitContinuation2(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells the re-entered emit that it is resuming rather than starting a
      // fresh call.
      this.resumeState |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
