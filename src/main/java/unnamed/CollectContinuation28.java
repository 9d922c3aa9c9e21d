/*
 * Holds the suspended state of a flow collection. On resume it saves the result, sets the sign bit
 * of label, and calls flow.collect again with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation28 extends ContinuationImpl {
   public int label;
   public Object result;
   public final Flow flow;

   public CollectContinuation28(Flow flow, Continuation completion) {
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
