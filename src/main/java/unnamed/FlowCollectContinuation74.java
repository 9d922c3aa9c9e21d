package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Suspension state for ActionFlow.collect. label records where to resume.
 */
final public class FlowCollectContinuation74 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public FlowCollectContinuation74(Flow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resume rather than a fresh start.
      label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
