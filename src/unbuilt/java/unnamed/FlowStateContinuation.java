/*
 * Holds one suspended evaluatePlan call for PerpsReviewFeature: the owner to call back into, the
 * value to resume with and a label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowStateContinuation extends ContinuationImpl {
    public PlanRun state;
    /**
     * state and item keep evaluatePlan locals across suspension. Resuming re-enters evaluatePlan
     * with this frame.
     */
    public final PerpsReviewFeature this$0;

    public MessageSource item;
    public Object result;
    public int label;

    public FlowStateContinuation(PerpsReviewFeature perpsReviewFeature, Continuation continuationFrame) {
        super(continuationFrame);
        this.this$0 = perpsReviewFeature;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower label bits and marks the frame before it is passed
        // back to evaluatePlan.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.evaluatePlan(null, this);
    }
}
