/*
 * Continuation for BalanceUseCase.loadBalance, holding a wallet key, two strings and a balance
 * alongside the resumed result; invokeSuspend flags label and calls loadBalance again with null
 * arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.BalanceEntity;

public final class BalanceLoadContinuation2 extends ContinuationImpl {
   public WalletKey walletKey;
   public String primaryText;
   public String secondaryText;
   public BalanceEntity balance;
   public Object result;
   public int label;
   public final BalanceUseCase owner;

   public BalanceLoadContinuation2(BalanceUseCase owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while leaving its other bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.loadBalance(null, null, null, this);
   }
}
