/*
 * Keeps the suspended state of a Flow.collect call: invokeSuspend stores the result, sets the sign
 * bit of label to mark a resumption, and calls collect again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation89 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow this$0;

   public CollectContinuation89(Flow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
