/*
 * Holds the suspension state for the owner's suspending fetchPriceMap. On resumption,
 * invokeSuspend stores the result, sets the sign bit of type to mark re-entry, and calls
 * fetchPriceMap again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation4 extends ContinuationImpl {
   public Object result;
   public int type;
   public final PerpsMarketEventReporter owner;

   public DispatchContinuation4(PerpsMarketEventReporter owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.type |= Integer.MIN_VALUE;
      return this.owner.fetchPriceMap(this);
   }
}
