package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation27 extends ContinuationImpl {
    /**
     * Result of the last call to the continuation
     */
    public Object result;

    /**
     * Control variable for the coroutine state machine
     */
    public int label;

    public final FlowCollector collector;

    public EmitContinuation27(FlowCollector sourceMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = sourceMappingCollector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
