package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation61 extends ContinuationImpl {

    public Object lastResult;

    public int continuationState;

    public final FlowWrapper flow;

    public FlowCollectContinuation61(FlowWrapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        this.lastResult = lastResult;
        // The sign bit in continuationState marks a resume; collect is then re-entered with this
        // continuation.
        continuationState |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
