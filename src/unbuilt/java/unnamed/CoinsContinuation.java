/*
 * Continuation object for the suspended estimate call on a FeeEstimateHolder. Resuming stores the
 * result in result, sets label's top bit and calls estimate again with this object; the typed L$
 * slots are not written here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.icu.Coins;

public final class CoinsContinuation extends ContinuationImpl {
    public EstimateInput L$0;
    public Coins L$1;
    public EstimateState L$2;
    public Object result;
    public int label;
    public final FeeEstimateHolder this$0;

    public CoinsContinuation(FeeEstimateHolder feeEstimateHolder, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feeEstimateHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // estimate is re-entered with a null first argument and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.estimate(null, this);
    }
}
