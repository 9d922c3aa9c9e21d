/*
 * Continuation for a suspending submit call on a public-key change: each resumption stores the
 * result, flags the label and re-enters submit with a null request and this object, returning its
 * result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationF extends ContinuationImpl {
   public ChangeRequest request;
   public Object result;
   public int label;
   public final PerpsChangePubKey owner;

   public SuspendCallContinuationF(PerpsChangePubKey changePubKey, ContinuationImpl completion) {
      super(completion);
      this.owner = changePubKey;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the callee that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.submit(null, this);
   }
}
