package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for a suspended emit call. Resuming re-enters emit with a null value and this frame as the
 * continuation.
 */
public final class EmitContinuation66 extends ContinuationImpl {
   public Object result;
   public int label;
   public final SourceMappingCollector collector;

   public EmitContinuation66(SourceMappingCollector sourceMappingCollector, Continuation completion) {
      super(completion);
      this.collector = sourceMappingCollector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the callee that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
