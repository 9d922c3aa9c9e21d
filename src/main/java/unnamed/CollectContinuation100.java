/*
 * Resumes a suspended collect on a Flow. When resumed, it stores the result, flags the label, and
 * calls collect again with itself, so the flow's state machine continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation100 extends ContinuationImpl {

    public Object result;
    public final Flow flow;
    public int label;

    public CollectContinuation100(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The result of this re-entered collect is handed back to the resuming caller, whether it
        // is a value or the suspended marker.
        return this.flow.collect(null, this);
    }
}
