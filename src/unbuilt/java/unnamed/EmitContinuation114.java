package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation114 extends ContinuationImpl {
    public final FlowMapCollector config;
    public Object result;
    public int label;

    public EmitContinuation114(FlowMapCollector collector, Continuation continuation) {
        super(continuation);
        this.config = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.config.emit(null, this);
    }
}
