/*
 * Continuation for a suspended FlowCollector.emit call; on resumption invokeSuspend saves the
 * value it was resumed with and calls emit again with this same continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation33 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation33(FlowCollector collectAction2, Continuation continuation) {
        super(continuation);
        this.collector = collectAction2;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit tells the re-entered suspending function that it is resuming rather
        // than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
