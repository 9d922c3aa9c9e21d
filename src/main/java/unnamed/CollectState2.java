/*
 * Holds suspension state for the owner flow's collect call. invokeSuspend stores the resumed
 * result, flags the label and calls collect again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectState2(Flow actionFlowTransformer, Continuation continuation) {
        super(continuation);
        this.owner = actionFlowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label lets the re-entered call tell a resume apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
