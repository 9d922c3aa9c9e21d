/*
 * Continuation for Repository2.load that keeps the call's locals across suspension: snapshot,
 * request, balance state, repository, wallet, rates, and an index with a count. On resumption it
 * stores the result, marks the label and calls load on the owner again with null and zero
 * arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.wallet.data.rates.entity.RatesEntity;

public final class WalletRatesContinuation extends ContinuationImpl {

    public WalletSnapshot snapshot;
    public QueryRequest request;

    public BalanceState balance;
    public Repository2 repository;
    public WalletEntity wallet;
    public RatesEntity rates;
    public int index;
    public int count;
    public int label;
    public Object result;
    public final Repository2 owner;

    public WalletRatesContinuation(Repository2 repository, Continuation continuation) {
        super(continuation);

        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.load(null, null, null, null, 0, this);
    }
}
