package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation8 extends ContinuationImpl {
    public final TaggedFlow3 flow;
    public Object result;
    public int label;

    public CollectContinuation8(TaggedFlow3 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells collect to resume with this existing frame.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
