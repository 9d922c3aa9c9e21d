package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation44 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowCollectContinuation44(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit that this call is a resumption. The resumed
        // value is kept in result.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
