/*
 * Suspension frame for controller.applyEstimates that holds portfolio and items fields alongside
 * result and state. invokeSuspend stores the resumed value, sets the sign bit of state, and
 * re-enters applyEstimates with null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ApplyEstimatesContinuation extends ContinuationImpl {
    public final EstimateController controller;
    public PerpsPortfolio portfolio;
    public List items;
    public Object result;

    public int state;

    public ApplyEstimatesContinuation(EstimateController controller, Continuation continuation) {
        super(continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.controller.applyEstimates((PerpsPortfolio) null, null, this);
    }
}
