/*
 * Keeps a FlowCollector emit call resumable: invokeSuspend records the resumed result, sets the
 * top bit of label and re-enters emit passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation24 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector owner;

   public FlowEmitContinuation24(FlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is added, not assigned, so whatever lower label bits were set stay intact.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
