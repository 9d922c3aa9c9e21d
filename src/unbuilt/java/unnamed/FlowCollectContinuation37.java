package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation37 extends ContinuationImpl {

   public Object result;
   public int label;
   public final FlowCollector2 flow;

   public FlowCollectContinuation37(FlowCollector2 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so collect continues from the saved label.
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
