/*
 * Suspension frame for BalanceLoader.load. It holds the loader and public fields that load can
 * read and write across a suspension. On resume it stores the result, sets the sign bit of label
 * and calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BalanceContinuation extends ContinuationImpl {
    public final BalanceLoader balanceLoader;

    public com.peldevex.ledger.ton.LedgerSession ledgerSession;
    public WalletHandle wallet;
    public int attempt;
    public int label;
    public Object result;

    public BalanceContinuation(
        BalanceLoader $this$getBalance,
        ContinuationImpl $completion
    ) {
        super($completion);

        this.balanceLoader = $this$getBalance;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        int i = this.label;

        this.label = i | Integer.MIN_VALUE;
        return this.balanceLoader.load(null, 0, this);
    }
}
