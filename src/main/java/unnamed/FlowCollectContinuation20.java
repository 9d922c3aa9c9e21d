/*
 * When resumed, stores the value in result, sets the top bit of flags and calls collect again on
 * the held flow with a null collector and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation20 extends ContinuationImpl {
   public Object result;
   public int flags;
   public final Flow flow;

   public FlowCollectContinuation20(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.flags |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
