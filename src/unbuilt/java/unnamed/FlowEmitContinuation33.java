package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for TransformCollector.emit. On resume it re-enters emit with a null value and
 * itself as the continuation.
 */
public final class FlowEmitContinuation33 extends ContinuationImpl {
    public Object result;
    public int suspendFlags;
    public final TransformCollector flow;

    public FlowEmitContinuation33(TransformCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed before re-entering
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
