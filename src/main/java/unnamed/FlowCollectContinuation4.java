/*
 * Holds a suspended collect call on a Flow. When resumed, it stores the result, sets the sign bit
 * of stateFlags and calls the owner's collect again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    /**
     * Receives the value this continuation was resumed with, so collect can pick it up on
     * re-entry.
     */
    public Object result;
    public int stateFlags;
    public final Flow owner;

    public FlowCollectContinuation4(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
