package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapEmitContinuation extends ContinuationImpl {
    public Object result;
    public final FlowMapCollector flow;
    public int label;

    public FlowMapEmitContinuation(FlowMapCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
