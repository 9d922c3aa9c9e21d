/*
 * Continuation for the owner's suspending execute call: resumption records the result, flags the
 * label and calls execute again with a null argument and this object, returning whatever execute
 * returns.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationD extends ContinuationImpl {
   public long value;
   public Object result;
   public int label;
   public final ContinuationOwner owner;

   public SuspendCallContinuationD(ContinuationOwner apiImpl, ContinuationImpl completion) {
      super(completion);
      this.owner = apiImpl;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the callee that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
