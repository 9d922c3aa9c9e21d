/*
 * Continuation that resumes a suspended FlowCollector.emit call by calling emit again with itself,
 * keeping the value it was resumed with in result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuationAlt extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public final FlowCollector collector;

   public FlowEmitContinuationAlt(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves every other bit of stateBits as
      // it was.
      this.stateBits |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
