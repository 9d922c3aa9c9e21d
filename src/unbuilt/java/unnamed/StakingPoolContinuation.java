/*
 * Holds the suspended state of PointArithmetic.loadStaking, with the fields keeping its locals
 * across suspension points. On resume, invokeSuspend stores the result and sets the sign bit of
 * label to mark a resumption. It then re-enters loadStaking, passing null and false for the other
 * arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.data.staking.entities.PoolEntity;
import com.peldevex.wallet.data.staking.entities.StakingEntity;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public final class StakingPoolContinuation
extends ContinuationImpl {
    public PoolEntity poolEntity;
    public BigDecimal walletUnit;
    public StakingEntity stakingEntity;
    public String walletAddress;
    public boolean flag;
    public Object result;
    public int label;
    public final PointArithmetic owner;

    public StakingPoolContinuation(PointArithmetic vaultManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = vaultManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadStaking(null, null, false, null, false, null, null, null, null, null, this);
    }
}
