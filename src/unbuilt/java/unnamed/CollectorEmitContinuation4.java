package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation4 extends ContinuationImpl {
    public Object result;
    public final FieldExtractingCollector collector;
    public int label;

    /**
     * Holds the suspended state of the collector's emit.
     */
    public CollectorEmitContinuation4(FieldExtractingCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.collector = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the suspended function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        // It re-enters emit with a null value; the label and result carry the state forward.
        return this.collector.emit(null, this);
    }
}
