package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueMappingEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueMappingFlowCollector outer;

    public ValueMappingEmitContinuation(ValueMappingFlowCollector valueMappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.outer = valueMappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
