/*
 * Saves the state of WalletSignerDemo.execute between suspensions and re-enters it on resume with
 * the result stored and label's sign bit set.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Deferred;

public final class WalletContinuation extends ContinuationImpl {
   public String text;
   public Deferred pending;
   public Object result;
   public int label;
   public final WalletSignerDemo owner;

   public WalletContinuation(WalletSignerDemo owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
