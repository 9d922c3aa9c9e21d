/*
 * Holds the suspended state for a call that emits into a FlowCollector: invokeSuspend stores the
 * resumed result, sets the sign bit of label, and calls emit again with this object as its
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation13 extends ContinuationImpl {
    public Object result;

    public int label;

    public final FlowCollector collector;

    public EmitContinuation13(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
