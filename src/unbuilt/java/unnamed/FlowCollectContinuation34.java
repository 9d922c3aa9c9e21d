/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateBits and re-enters
 * owner.checkEntityAvailable with itself, returning whatever that call returns.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation34 extends ContinuationImpl {
   public Object result;
   public int stateBits;
   public final WalletViewModel2 owner;
   public boolean completed;
   public TokenWrapper inner;

   public FlowCollectContinuation34(WalletViewModel2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.checkEntityAvailable(null, null, false, this);
   }
}
