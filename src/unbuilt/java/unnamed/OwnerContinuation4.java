/*
 * Continuation for FeeEstimator4.isEmptyResponse. On resume it stores the result, sets the top bit
 * of label, and calls isEmptyResponse again with a null first argument and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation4 extends ContinuationImpl {
    public Object result;
    public final FeeEstimator4 owner;
    public int label;

    public OwnerContinuation4(FeeEstimator4 receiver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isEmptyResponse(null, this);
    }
}
