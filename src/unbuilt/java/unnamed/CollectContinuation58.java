package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation58 extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final OperatorFlow flow;

   public CollectContinuation58(OperatorFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
