/*
 * Continuation for a pending emit on a shared flow collector; resuming it records the value in
 * result, flags label and passes itself back into emit(null, this) on the stored collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedFlowCollectContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector flow;

   public SharedFlowCollectContinuation2(FlowCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label must be set before the call below, so the emit state machine treats
      // this object as a resumption of its earlier suspension.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
