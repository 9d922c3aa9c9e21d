package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation39 extends ContinuationImpl {
   public Object result;
   public final EmitTarget emitTarget;
   public int label;

   public CollectContinuation39(EmitTarget target, Continuation completion) {
      super(completion);
      this.emitTarget = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Setting the sign bit lets the re-entered emit treat this as a resumption.
      return this.emitTarget.emit(null, this);
   }
}
