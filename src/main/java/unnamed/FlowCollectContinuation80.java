/*
 * Holds the resumption state for a suspended collect on the held flow; each resume stores the
 * result and calls collect again with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation80 extends ContinuationImpl {
   /**
    * The value passed in by the most recent resumption.
    */
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation80(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this continuation as resumed
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
