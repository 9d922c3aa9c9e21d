/*
 * Holds the state of a suspended owner.collect call. On resume it stores the result, sets the sign
 * bit of resultLabel and calls collect again with a null collector and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation58 extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final Flow owner;

    public FlowCollectContinuation58(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
