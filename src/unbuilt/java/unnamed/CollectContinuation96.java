package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation96 extends ContinuationImpl {
    public int label;
    public final EventFlow flow;
    public Object result;

    public CollectContinuation96(EventFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before collect is re-entered with a null collector and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
