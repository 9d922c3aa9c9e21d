package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation24 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ValueMappingFlowCollector owner;

   public FlowEmitContinuation24(ValueMappingFlowCollector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.emit(null, this);
   }
}
