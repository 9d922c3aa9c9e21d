/*
 * Suspension frame for collecting the held flow: on resume it stores the result, sets the top bit
 * of labelBits and calls flow.collect again with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation58 extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final Flow flow;

   public CollectContinuation58(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
