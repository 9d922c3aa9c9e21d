/*
 * Continuation that resumes a suspended SuspendingHandler.handle call by storing the result and
 * calling handle again with this continuation and two null arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public final SuspendingHandler owner;

   public SuspendingContinuation(SuspendingHandler owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells handle this is a resumption, not a fresh call.
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.owner.handle(null, null, this);
   }
}
