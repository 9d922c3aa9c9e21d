/*
 * Holds the resume state for a suspended FlowCollector.emit call. invokeSuspend records the
 * result, sets label's sign bit to mark a resumption, and calls collector.emit again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation53 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation53(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
