package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation93 extends ContinuationImpl {
    public final FieldExtractingCollector flow;
    public Object result;
    public int label;

    public EmitContinuation93(FieldExtractingCollector collector, Continuation continuation) {
        super(continuation);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= 0x80000000;
        return flow.emit(null, this);
    }
}
