package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FieldExtractingEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FieldExtractingCollector owner;

    public FieldExtractingEmitContinuation(FieldExtractingCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.owner = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        FieldExtractingCollector fieldExtractingCollector = this.owner;
        return fieldExtractingCollector.emit(null, this);
    }
}
