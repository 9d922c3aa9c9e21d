/*
 * Keeps the suspended state of a TokenRepository runGuarded call, with a slot for a
 * ScopedValueSupplier input; when resumed, it stores the result, sets the sign bit of label and
 * calls runGuarded again with three nulls and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation extends ContinuationImpl {
   public ScopedValueSupplier input;
   public int label;
   public Object result;
   public final TokenRepository owner;

   public TransformContinuation(TokenRepository owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.runGuarded(null, null, null, this);
   }
}
