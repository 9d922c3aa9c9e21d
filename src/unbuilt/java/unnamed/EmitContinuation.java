package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final FlowCollector flow;

    public EmitContinuation(FlowCollector emitCollector, ContinuationLink continuation) {
        super(continuation);
        this.flow = emitCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
