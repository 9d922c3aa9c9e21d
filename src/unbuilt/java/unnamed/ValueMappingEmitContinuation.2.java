package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueMappingEmitContinuation extends ContinuationImpl {
    public final ValueMappingFlowCollector emitter;
    public int label;
    public Object result;

    public ValueMappingEmitContinuation(ValueMappingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit continues from the stored label instead of
        // starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit((Object) null, this);
    }
}
