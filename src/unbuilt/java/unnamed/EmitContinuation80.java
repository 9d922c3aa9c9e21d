package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation80 extends ContinuationImpl
{
   public final ModeFlowCollector collector;

   public Object result;
   public int label;

   public EmitContinuation80(ModeFlowCollector collector, Continuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so emit reuses this continuation instead of
      // allocating a fresh one.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null,this);
   }
}
