package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow4 flow;

    public CollectContinuation16(Flow4 flow4, Continuation continuation) {
        super(continuation);
        this.flow = flow4;
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so collect continues from this continuation's saved state.
        this.label = this.label | 0x80000000;
        return this.flow.collect(null, this);
    }
}
