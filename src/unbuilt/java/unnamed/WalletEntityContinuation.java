/*
 * Resume state for a suspended fetch on DataSource, keeping an address, a boolean flag and a
 * WalletEntity across suspension points.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletEntityContinuation extends ContinuationImpl {
    public String address;
    public boolean bool;
    public WalletEntity wallet;
    public Object result;
    public final DataSource this$0;
    public int label;

    public WalletEntityContinuation(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    /**
     * Saves the result, sets label's sign bit to mark a resumption, and calls fetch again with
     * this continuation, null and false.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this, null, false);
    }
}
