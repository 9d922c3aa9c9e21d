/*
 * Re-enters Flow.collect on resume. invokeSuspend stores the resume value and sets the sign bit of
 * flags, then calls collect again with a null collector and this same object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ChannelCollectContinuation extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int flags;

    public ChannelCollectContinuation(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR only ever adds the top bit, so the lower bits of flags survive each resume.
        this.flags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
