package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineFlowContinuation extends ContinuationImpl {
    public Object result;
    public final CollectableFlow flow;
    public int label;

    public CoroutineFlowContinuation(CollectableFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
