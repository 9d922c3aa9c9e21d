/*
 * Holds the suspended state of PaymentStore.fetchOnce. On resumption it stores the result, sets
 * the sign bit of label, and re-enters fetchOnce with itself as the continuation and null for the
 * other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation34 extends ContinuationImpl {
   public Object result;
   public int label;
   public final PaymentStore owner;

   public SuspendContinuation34(PaymentStore owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchOnce(null, null, null, this);
   }
}
