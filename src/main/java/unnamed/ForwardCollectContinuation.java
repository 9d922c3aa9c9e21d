/*
 * Continuation for a suspended Flow collect. Each resume saves the incoming result, sets the
 * label's sign bit so the callee sees it is resuming, and calls collect on the flow again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ForwardCollectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public ForwardCollectContinuation(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
