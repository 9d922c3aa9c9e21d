/*
 * Continuation for a suspended collect on a held Flow: on resume it saves the result, sets the
 * sign bit of label and calls collect again with itself, passing a null collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation68 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation68(Flow flow, Continuation completion) {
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
