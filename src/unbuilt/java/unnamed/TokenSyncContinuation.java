/*
 * Holds the locals of FeeEstimateHolder.syncTokens across suspension points and resumes that
 * function once the awaited result arrives.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

public final class TokenSyncContinuation extends ContinuationImpl {
   public int label;
   public Context context;
   public AccountRef account;
   public TokenSource source;
   public TokenBalance firstBalance;
   public RatesInfo rates;
   public CurrencyInfo currency;
   public TokenBalance secondBalance;
   public BalanceEntry entry;
   public AccountTokenEntity token;
   public Object result;
   public final FeeEstimateHolder owner;

   public TokenSyncContinuation(FeeEstimateHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks the call as a resumption of this continuation rather
      // than a fresh call, and syncTokens is re-entered with itself.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncTokens((AccountRef)null, this);
   }
}
