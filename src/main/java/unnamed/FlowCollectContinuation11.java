/*
 * Continuation for a suspended Flow.collect. On resume it stores the result, sets the label's sign
 * bit and calls collect again with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public FlowCollectContinuation11(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
