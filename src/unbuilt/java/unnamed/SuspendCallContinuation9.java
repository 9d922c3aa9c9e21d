/*
 * Continuation frame for LighterWithdrawService.fetchPriceUnits: resuming stores the value, sets
 * the sign bit of label, and calls fetchPriceUnits again with null and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation9 extends ContinuationImpl {
   public Object result;
   public int label;
   public final LighterWithdrawService delegate;

   public SuspendCallContinuation9(LighterWithdrawService service, Continuation continuation) {
      super(continuation);
      this.delegate = service;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.delegate.fetchPriceUnits(null, this);
   }
}
