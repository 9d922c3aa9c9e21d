package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds collect's suspended state across suspension.
 */
public final class FlowCollectContinuation extends ContinuationImpl {

    public final CollectingFlow flow;

    public FlowCollectContinuation(CollectingFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int resumeFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so collect uses this object's state rather than the
        // null passed in.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
