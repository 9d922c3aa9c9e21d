/*
 * Keeps the suspended state of a flow's collect call; on resume it stores the result, flags the
 * label and calls collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation74 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectContinuation74(
            Flow actionFlow,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = actionFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect this object is its own saved state, so it reuses it instead
        // of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
