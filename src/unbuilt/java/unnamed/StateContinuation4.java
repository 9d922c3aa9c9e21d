/*
 * Suspension frame for StateCollector.collectState. It keeps a FlowHandle across suspension and,
 * on resume, flags the label and calls collectState again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation4 extends ContinuationImpl {
    public final StateCollector owner;
    public int label;
    public FlowHandle flow;
    public Object result;

    public StateContinuation4(StateCollector stateCollector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectState(null, this);
    }
}
