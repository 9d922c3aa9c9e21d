/*
 * Keeps the locals of a suspended retry call: a result holder, three strings, a tag and a counter
 * survive between suspension points. On resume it stores the result, sets the sign bit of
 * resumeState, and calls scheduleRetry again with null arguments and itself. The method then reads
 * its state from these fields instead.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for PerpsOperationCoordinator.scheduleRetry.
public final class SuspendContinuation extends ContinuationImpl {
   public Object result;
   public int resumeState;
   public final PerpsOperationCoordinator owner;
   public AuthResult holder;
   public String firstString;
   public int stateCounter;
   public String tag;
   public String secondString;
   public String thirdString;

   public SuspendContinuation(PerpsOperationCoordinator owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeState |= Integer.MIN_VALUE;
      return this.owner.scheduleRetry(null, null, null, null, this);
   }
}
