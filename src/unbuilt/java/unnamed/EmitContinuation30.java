package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FieldExtractingCollector collector;

    public EmitContinuation30(FieldExtractingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result carries the value or failure from the suspended step back into emit.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
