/*
 * Continuation for Processor.process that saves the resumed result, then calls process again with
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation25 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Processor owner;

   public SuspendContinuation25(Processor owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks the label as a resumption, while the lower bits keep the saved state.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, null, this);
   }
}
