package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendContinuation48 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public SuspendContinuation48(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed value and sets label's top bit, then re-enters collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
