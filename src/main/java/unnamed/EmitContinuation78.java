/*
 * Holds the suspended state of a call to collector.emit. On resumption it stores the incoming
 * result and re-enters emit with itself as the continuation, so emit can pick up again from the
 * saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation78 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation78(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The value passed to emit is null; when emit is re-entered it reads its saved state from
        // this continuation.
        return this.collector.emit(null, this);
    }
}
