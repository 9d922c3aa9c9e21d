package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation88 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ScreenHolder holder;

   public CollectContinuation88(ScreenHolder holder, Continuation completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.holder.collect(null, this);
   }
}
