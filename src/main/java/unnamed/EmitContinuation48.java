/*
 * Resumption state for a suspended emit on the held FlowCollector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation48 extends ContinuationImpl {
    public Object result;
    public int resultBits;
    public final FlowCollector collector;

    public EmitContinuation48(FlowCollector valueMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value and sets the sign bit of resultBits. It then calls emit again
        // with a null item and this object, and hands emit's return straight back to the resumer.
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
