/*
 * Wraps a flow collection in a coroutine continuation so that, when the coroutine resumes, the
 * collect call is entered again with this object as the continuation. The stored result and the
 * label word carry state between suspension and resumption.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation62 extends ContinuationImpl {
   /**
    * The flow whose collect call is repeated each time this continuation resumes.
    */
   public final Flow flow;
   public Object result;
   public int label;

   public FlowCollectContinuation62(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label, which marks this entry as a resumption rather than a fresh
      // call.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
