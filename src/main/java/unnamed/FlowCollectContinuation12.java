/*
 * Resumption object for a suspended collect on the held flow. invokeSuspend records the result,
 * ORs the sign bit into label and calls collect once more with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation12 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation12(Flow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = Integer.MIN_VALUE | this.label;
      return flow.collect(null, this);
   }
}
