/*
 * Continuation object for a suspending fee simulation: on resumption it records the result, flags
 * itself and calls simulateUnits again with null arguments and itself, handing back whatever that
 * call returns.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapper extends ContinuationImpl {
    public Gas state;
    public Object result;
    public int suspendFlags;
    public final FeeEstimator estimator;

    public SuspendWrapper(FeeEstimator feeEstimator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.estimator = feeEstimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.estimator.simulateUnits(null, null, this);
    }
}
