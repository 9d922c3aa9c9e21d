/*
 * Keeps the state of a suspended Flow.collect call on the owner flow. On resume, invokeSuspend
 * saves the result and re-enters collect with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectorContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public FlowCollectorContinuation5(Flow transformer, Continuation parent) {
        super(parent);
        this.owner = transformer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the continuation as resumed, so collect picks up its
        // saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
