/*
 * Continuation for a suspending emit on the held collector: when resumed, it stores the result and
 * calls emit again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitSuspendImpl extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public EmitSuspendImpl(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, so emit continues its state
      // machine instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, (Continuation)this);
   }
}
