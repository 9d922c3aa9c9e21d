/*
 * Resume state for a suspended flow collect. On resume it stores the result, sets the sign bit of
 * resumeState and re-enters flow.collect with itself, so the caller's state machine continues from
 * its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation3 extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final Flow flow;

   public CollectContinuation3(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
