/*
 * Holds the suspended state of a FlowCollector.emit call. On resume it stores the incoming result
 * and calls emit again on the same collector, passing a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation62 extends ContinuationImpl {

    public final FlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation62(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit flags label for the re-entered emit call and leaves its lower bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
