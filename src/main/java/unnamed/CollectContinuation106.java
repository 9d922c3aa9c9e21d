/*
 * Resumes a suspended collect on the stored flow by saving the result and re-entering collect with
 * this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation106 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation106(final Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label so collect can tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
