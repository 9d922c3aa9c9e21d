/*
 * Holds the resume state of a suspended Flow.collect call. invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resumption, and calls collect on the owner again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation90 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectContinuation90(Flow screenHolder, Continuation continuation) {
        super(continuation);
        this.owner = screenHolder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
