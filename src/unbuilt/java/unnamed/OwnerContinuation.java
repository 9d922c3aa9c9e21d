/*
 * Continuation that, when resumed, records the result, sets the sign bit of label and re-enters
 * owner.estimateFee with itself, keeping state between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public Container state;
    public Object result;
    public int label;
    public final FeeEstimator4 owner;

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimateFee(null, this);
    }

    public OwnerContinuation(FeeEstimator4 owner, ContinuationImpl var2) {
        super(var2);
        this.owner = owner;
    }
}
