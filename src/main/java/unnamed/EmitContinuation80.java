/*
 * Continuation that resumes a suspended FlowCollector.emit: on resumption it stores the result and
 * calls emit again on the same collector, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation80 extends ContinuationImpl
{
   public final FlowCollector collector;

   public Object result;
   public int label;

   public EmitContinuation80(FlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entry; whatever emit returns, including a
      // suspension marker, goes straight back to the resumer.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null,this);
   }
}
