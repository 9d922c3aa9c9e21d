/*
 * Holds the state of a suspended collect on a Flow. On resume it saves the result, sets the sign
 * bit of label and calls collect on the owning flow again, passing null as the collector and
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public FlowSourceContinuation(Flow source, Continuation completion) {
        super(completion);
        this.owner = source;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
