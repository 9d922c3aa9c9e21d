package unnamed;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation2 extends ResumableContinuation {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation2(Flow flow, CallerContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so collect recognizes this frame and resumes at label instead of
        // restarting.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
