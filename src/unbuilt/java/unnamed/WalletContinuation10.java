/*
 * Suspension frame for SwapViewModel2.loadFeeInfo: resuming saves the result, sets the sign bit of
 * state and re-enters loadFeeInfo with null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;

public final class WalletContinuation10 extends ContinuationImpl {
    public final SwapViewModel2 owner;
    public int state;
    public Object result;
    /**
     * wallet, index and count are neither set nor read in this class.
     */
    public WalletEntity wallet;
    public int index;
    public int count;
    public WalletContinuation10(SwapViewModel2 swapViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = swapViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadFeeInfo(null, this);
    }
}
