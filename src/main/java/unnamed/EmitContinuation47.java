package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation47 extends ContinuationImpl {
    public Object result;
    public int resumeState;
    public final FlowCollector collector;

    public EmitContinuation47(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // This sets the top bit of resumeState and keeps the low bits before re-entering emit with
        // this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
