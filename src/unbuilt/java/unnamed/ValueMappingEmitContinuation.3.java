package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ValueMappingFlowCollector.emit. invokeSuspend re-enters emit with this
 * object and a null value.
 */
public final class ValueMappingEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ValueMappingFlowCollector collector;

    public ValueMappingEmitContinuation(ValueMappingFlowCollector valueMappingFlowCollector, Continuation completion) {
        super(completion);
        this.collector = valueMappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
