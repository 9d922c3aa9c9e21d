/*
 * Resumes a suspended flow collection by recording the result and calling collect again on the
 * held flow, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation35 extends ContinuationImpl {
   public int label;
   public Object value;
   public final Flow flow;

   public CollectContinuation35(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // Setting the sign bit marks the coming collect call as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
