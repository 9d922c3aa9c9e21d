/*
 * Continuation for a suspended flow collect call: it holds the resume result and state label, and
 * on resumption re-enters the same flow's collect with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation18 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public CollectContinuation18(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed before re-entering collect.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
