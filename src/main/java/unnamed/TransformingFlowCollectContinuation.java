/*
 * Keeps the suspended state of a Flow collect call: when resumed, it stores the incoming result,
 * sets the sign bit of label and calls collect on the owner again, passing null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class TransformingFlowCollectContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final Flow owner;

   public TransformingFlowCollectContinuation(Flow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collect(null, this);
   }
}
