package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation80 extends ContinuationImpl {
   public Object result;
   public int label;
   public final UpstreamFlow flow;

   public FlowCollectContinuation80(UpstreamFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks this continuation as resumed
      this.label |= -2147483648;
      // Re-enters collect with this continuation so it resumes from the stored label and result.
      return this.flow.collect(null, this);
   }
}
