/*
 * Suspension frame for an emit on the held collector: on resume it keeps the result, sets the top
 * bit of labelBits and calls collector.emit again with a null value and itself, returning what
 * emit returns.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation68 extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final FlowCollector collector;

   public EmitContinuation68(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
