/*
 * Suspended state for a collect call on a stored flow; resuming re-enters that flow's collect with
 * this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectableFlowContinuation extends ContinuationImpl {
    /**
     * State-machine position of the suspended call; the sign bit is set on each resume.
     */
    public int label;
    public Object result;
    public final Flow flow;

    public CollectableFlowContinuation(Flow collectableFlow, Continuation completion) {
        super(completion);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
