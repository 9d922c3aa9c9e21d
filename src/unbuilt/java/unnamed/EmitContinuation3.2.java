package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public final FieldExtractingCollector collector;
    public int label;
    public Object result;

    public EmitContinuation3(FieldExtractingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
