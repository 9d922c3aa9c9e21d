/*
 * Resumable frame for a suspending collect on the held flow; on resume it records the result and
 * calls collect again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation56 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation56(Flow sourceFlowB, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlowB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label so the resumed call reuses this frame instead of starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
