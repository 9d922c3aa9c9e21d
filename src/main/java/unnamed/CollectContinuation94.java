/*
 * Holds the suspension state for a call to flow.collect. When the coroutine resumes, invokeSuspend
 * stores the value it resumed with, sets the sign bit of type to mark a resumption, and calls
 * collect again with this continuation so the suspended call can carry on.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation94 extends ContinuationImpl {
   public Object result;
   public int type;
   public final Flow flow;

   public CollectContinuation94(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.type |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
