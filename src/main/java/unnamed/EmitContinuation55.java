/*
 * Continuation that saves the resumed result, then re-enters the held collector's emit and passes
 * itself as the continuation, so the suspended emit picks up where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation55 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation55(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resumption, while the lower bits keep the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
