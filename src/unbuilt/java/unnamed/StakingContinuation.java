/*
 * Suspension record for PointArithmetic.loadStaking: its mutable fields keep that call's
 * intermediate values, such as the staking entity, pool id, address, item list, flags and wallet
 * key, across suspension, and resuming re-enters loadStaking with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.data.staking.entities.StakingEntity;

import java.util.List;

public final class StakingContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public AccountWithDetails amount;
   public StakingEntity entity;
   public String poolId;
   public String address;
   public List items;
   public CacheStrategy stakeRequest;
   public boolean flagB;
   public ApiRequests pool;
   public boolean flagA;
   public boolean pending;
   public WalletKey wallet;
   public final PointArithmetic arithmetic;

   public StakingContinuation(PointArithmetic arithmetic, Continuation completion) {
      super(completion);
      this.arithmetic = arithmetic;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Re-entry passes null and false for every ordinary argument and this object last, with the
      // sign bit of label set to mark a resumption.
      return this.arithmetic.loadStaking(null, null, null, false, null, false, null, null, null, this);
   }
}
