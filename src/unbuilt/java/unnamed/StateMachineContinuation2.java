/*
 * Holds the suspended state of a FeeEstimator3.estimate call. On resume it stores the result, sets
 * the top bit of label, and calls estimate again on owner with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation2 extends ContinuationImpl {

    public final FeeEstimator3 owner;
    public int label;
    /**
     * This class never writes flow, collector or request.
     */
    public FeeEstimator3 flow;
    public FeeCollector collector;
    public FeeRequest request;
    public Object result;

    public StateMachineContinuation2(FeeEstimator3 feeEstimator, Continuation continuation) {
        super(continuation);
        this.owner = feeEstimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimate(null, null, this);
    }
}
