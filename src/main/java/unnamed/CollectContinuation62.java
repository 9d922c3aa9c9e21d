/*
 * Resume point for a suspended Flow.collect call: invokeSuspend stores the result, flags a resume
 * and calls collect again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

// Continuation of ActionFlow.collect.
public final class CollectContinuation62 extends ContinuationImpl {
    public Object value;
    public int stateBits;

    public final Flow flow;

    public CollectContinuation62(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the top bit tells collect this is a resumed call rather than a new one.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
