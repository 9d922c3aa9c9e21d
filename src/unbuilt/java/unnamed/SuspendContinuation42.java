/*
 * Holds the resume state of SuspendingTask.execute. On resume it keeps the result, sets the sign
 * bit of label, and calls execute again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation42 extends ContinuationImpl {
   public final SuspendingTask task;
   public Object result;
   public int label;

   public SuspendContinuation42(SuspendingTask task, Continuation completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendingTask.execute(this.task, this);
   }
}
