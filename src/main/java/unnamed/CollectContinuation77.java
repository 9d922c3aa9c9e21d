/*
 * Continuation that resumes a suspended Flow.collect: on resumption it stores the result and calls
 * collect again on the same flow, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation77 extends ContinuationImpl
{
   public final Flow flowWrapper;

   public Object result;
   public int label;

   public CollectContinuation77(Flow flowWrapper, Continuation continuation) {
      super(continuation);
      this.flowWrapper = flowWrapper;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label is set before re-entry; whatever collect returns, including a
      // suspension marker, goes straight back to the resumer.
      this.label |= Integer.MIN_VALUE;
      return this.flowWrapper.collect(null,this);
   }
}
