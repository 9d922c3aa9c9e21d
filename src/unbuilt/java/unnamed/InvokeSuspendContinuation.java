/*
 * Continuation frame for PerpsActivator.requestBinding: its fields keep the method's local
 * strings, request, options and long between suspension points, and on resume it stores the
 * result, sets the sign bit of label and calls requestBinding again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public final PerpsActivator owner;

   public String L$0;
   public BindingRequest L$1;
   public BindingOptions L$2;
   public String L$3;
   public long J$0;

   public InvokeSuspendContinuation(PerpsActivator owner, ContinuationImpl continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.requestBinding(null, null, this);
   }
}
