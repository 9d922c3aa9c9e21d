/*
 * Holds suspension state for the owner's buildStakingItems. Its fields carry the wallet, staking
 * data, token lists, repository, rates, an iterator with its current pool and token, and a flag
 * across suspension points. invokeSuspend calls buildStakingItems again with null and false
 * arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.wallet.data.rates.entity.RatesEntity;
import com.peldevex.wallet.data.staking.entities.PoolEntity;
import com.peldevex.wallet.data.staking.entities.StakingEntity;
import com.peldevex.wallet.data.token.entities.AccountTokenEntity;

import java.util.Iterator;
import java.util.List;

public final class StakingTokenLoadState extends ContinuationImpl {
    public Object result;
    public int label;
    public WalletEntity wallet;
    public StakingEntity staking;
    public List tokens;
    public RatesRepository repository;
    public RatesEntity rates;
    public List pending;
    public Iterator iterator;
    public PoolEntity pool;
    public AccountTokenEntity accountToken;
    public boolean flag;
    public final ApduCommandType owner;

    public StakingTokenLoadState(ApduCommandType apduCommandType, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = apduCommandType;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label lets the re-entered call tell a resume apart from a fresh call
        // with these placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildStakingItems(null, null, null, null, null, false, this);
    }
}
