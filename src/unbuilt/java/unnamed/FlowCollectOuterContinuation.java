package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectOuterContinuation extends ContinuationImpl {
    public int label;
    public final SharedFlowCollector owner;
    public Object result;

    public FlowCollectOuterContinuation(SharedFlowCollector buffer, Continuation continuation) {
        super(continuation);
        this.owner = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
