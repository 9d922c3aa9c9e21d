/*
 * Continuation object that stores the result and step of a suspended collect on a Flow, and
 * resumes by calling that Flow's collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public CollectContinuation12(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes, which marks the call as a resumption while the saved step
        // stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
