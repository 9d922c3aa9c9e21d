/*
 * Continuation for the suspending FeeEstimator.estimatePercentileFee, keeping the label and last
 * result between resumptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PercentileFeeContinuation extends ContinuationImpl {

    public final FeeEstimator owner;
    public int label;
    public Object result;

    public PercentileFeeContinuation(FeeEstimator component, Continuation continuation) {
        super(continuation);
        this.owner = component;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags this as a resumed call, and estimatePercentileFee is re-entered with
        // a null first argument and this object.
        label |= Integer.MIN_VALUE;
        return this.owner.estimatePercentileFee(null, this);
    }
}
