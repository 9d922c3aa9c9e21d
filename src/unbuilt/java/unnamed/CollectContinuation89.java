package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation89 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SourceFlow this$0;

   public CollectContinuation89(SourceFlow flow, Continuation completion) {
      super(completion);
      this.this$0 = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks this call to collect as a resume.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
