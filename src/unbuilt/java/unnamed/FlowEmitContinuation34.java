package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation34 extends ContinuationImpl {
   public int label;
   public Object result;
   public final MappingFlowCollector3 collector;

   public FlowEmitContinuation34(MappingFlowCollector3 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      MappingFlowCollector3 owner = this.collector;
      // Setting the sign bit marks this frame as resumed, so emit continues it instead of starting
      // over.
      this.label = this.label | Integer.MIN_VALUE;
      return owner.emit((Object)null, this);
   }
}
