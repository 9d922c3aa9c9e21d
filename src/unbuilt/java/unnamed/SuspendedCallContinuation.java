/*
 * Suspension state for FeeEstimator3.estimateFees, holding the target network and the fee across
 * suspension points. On resume it stores the result, sets label's sign bit and calls estimateFees
 * again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl
{
    public CoinNetwork target;
    public Eip1559Fee collector;
    public Object result;
    public int label;
    public final FeeEstimator3 owner;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimateFees(null, null, this);
    }
    
    public SuspendedCallContinuation(final FeeEstimator3 owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }
}
