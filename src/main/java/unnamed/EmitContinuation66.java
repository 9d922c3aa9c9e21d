/*
 * Continuation for a suspending emit on a flow collector: when resumed it saves the incoming
 * result, flags the label and calls emit again with a null value and itself, returning whatever
 * emit returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation66 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitContinuation66(FlowCollector sourceMappingCollector, Continuation completion) {
      super(completion);
      this.collector = sourceMappingCollector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the callee that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
