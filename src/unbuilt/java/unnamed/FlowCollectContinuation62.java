package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation62 extends ContinuationImpl {
   public final ActionFlowTransformer flow;
   public Object result;
   public int label;

   public FlowCollectContinuation62(ActionFlowTransformer flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption; collect gets null because its state lives in this
      // continuation.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
