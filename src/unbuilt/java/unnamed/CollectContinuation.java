package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends SuspendContinuation {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public CollectContinuation(FlowCollector transformCollector, ContinuationLink continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
