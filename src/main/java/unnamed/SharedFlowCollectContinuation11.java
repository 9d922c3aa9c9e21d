/*
 * Holds the suspension state of a coroutine that collects a flow. When resumed it keeps the
 * result, flags the label as resuming and calls collect on the held flow with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SharedFlowCollectContinuation11 extends ContinuationImpl {
    public final Flow config;
    public Object result;
    public int label;

    public SharedFlowCollectContinuation11(Flow flow, Continuation continuation) {
        super(continuation);
        this.config = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit signals a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.config.collect(null, this);
    }
}
