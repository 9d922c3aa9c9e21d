/*
 * Continuation for a display reducer's suspending reduce call. On resumption it stores the result,
 * flags the label and calls reduce again with two null arguments and itself as the continuation.
 * Whatever reduce returns is passed straight back.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class SuspendCallContinuation5 extends ContinuationImpl {
   public PerpsFundingRecord fundingRecord;
   public PerpsDepositStatus depositStatus;
   public BigInteger value;
   public Object result;
   public int label;
   public final DisplayReducer reducer;

   public SuspendCallContinuation5(DisplayReducer display, ContinuationImpl completion) {
      super(completion);
      this.reducer = display;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the callee that it is being resumed.
      this.label |= Integer.MIN_VALUE;
      return this.reducer.reduce(null, null, this);
   }
}
