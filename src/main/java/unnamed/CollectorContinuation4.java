package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation4 extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowCollector collector;

   public CollectorContinuation4(FlowCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label so emit can tell a resumed call from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
