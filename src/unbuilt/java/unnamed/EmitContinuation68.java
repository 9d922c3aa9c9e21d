package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation68 extends ContinuationImpl {
   public Object result;
   public int labelBits;
   public final MappingCollector4 collector;

   public EmitContinuation68(MappingCollector4 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
