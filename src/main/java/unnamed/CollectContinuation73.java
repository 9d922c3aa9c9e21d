package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation73 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation73(Flow collectingFlow, Continuation continuation) {
        super(continuation);
        this.flow = collectingFlow;
    }

    /**
     * Keeps the resumed value and calls collect again with this continuation, which then resumes
     * from its saved label.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
