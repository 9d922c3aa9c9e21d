/*
 * Resumes a suspended collect on the stored flow: the coroutine runtime calls invokeSuspend with
 * the result, which records it, flags the label and calls collect again with this same
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation55 extends ContinuationImpl {
    /**
     * State-machine position; the sign bit set in invokeSuspend is what marks a resumption rather
     * than a first entry.
     */
    public int label;
    public final Flow flow;
    public Object result;

    public CollectContinuation55(Flow actionFlow, Continuation continuation) {
        super(continuation);
        this.flow = actionFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
