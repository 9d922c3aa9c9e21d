/*
 * Continuation for a suspending FeeEstimator4.getFeeWithBuffer call. It stores the resumed result,
 * sets the sign bit of state and calls getFeeWithBuffer again, passing null and 0 for the other
 * arguments and itself as the continuation.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class CollectingContinuation4 extends SuspendContinuation {
   public Object result;
   public int state;
   public int index;
   public BigInteger buffer;
   public final FeeEstimator4 collector;

   public CollectingContinuation4(FeeEstimator4 collector, SuspendContinuation continuation) {
      super(continuation);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as being resumed.
      this.state |= Integer.MIN_VALUE;
      return this.collector.getFeeWithBuffer(null, null, 0, null, this);
   }
}
