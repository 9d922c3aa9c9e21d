package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation13 extends ContinuationImpl {
    public final FlowSource4 flow;
    public int label;
    public Object result;

    public CollectContinuation13(FlowSource4 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        this.result = result;
        this.label = previous | 0x80000000;
        // The high bit marks a resume, so collect can reuse this continuation.
        return this.flow.collect(null, this);
    }
}
