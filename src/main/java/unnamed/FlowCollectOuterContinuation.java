/*
 * Holds the suspended state of owner's collect: on resume it records the result, flags label's
 * sign bit and re-enters collect with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectOuterContinuation extends ContinuationImpl {
    public int label;
    public final Flow owner;
    public Object result;

    public FlowCollectOuterContinuation(Flow buffer, Continuation continuation) {
        super(continuation);
        this.owner = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
