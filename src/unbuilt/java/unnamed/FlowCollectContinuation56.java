package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation56 extends ContinuationImpl {
   public Object result;
   public int label;
   public final CollectableFlow flow;

   public FlowCollectContinuation56(CollectableFlow flow, Continuation continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks label as resuming, so collect picks up with the stored result instead of restarting.
      this.label |= Integer.MIN_VALUE;
      return flow.collect(null, this);
   }
}
