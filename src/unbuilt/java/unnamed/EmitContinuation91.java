/*
 * Keeps the suspended state of TransformingCollector3.emit: invokeSuspend stores the result, sets
 * the sign bit of label and calls emit again with this object as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation91 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformingCollector3 this$0;

   public EmitContinuation91(TransformingCollector3 collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
