/*
 * Carries the collector, the saved label and the last result across a suspension of
 * MappingCollector4.emit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resumption state for MappingCollector4.emit. invokeSuspend re-enters emit with this object and a
 * null value.
 */
public final class MappingEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public MappingEmitContinuation2(FlowCollector mappingCollector4, Continuation completion) {
        super(completion);
        this.collector = mappingCollector4;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the flag by which a suspend state machine recognises its own
        // continuation being resumed and reads label and result back from it.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
