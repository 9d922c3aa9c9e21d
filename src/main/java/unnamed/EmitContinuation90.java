/*
 * Holds the suspended state of a call into FlowCollector.emit: the collector, the last resumed
 * result and a label word. Each resume stores the result, sets the label's sign bit and calls emit
 * again, passing this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation90 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    /**
     * invokeSuspend sets only the sign bit of this word and leaves the other bits as they were.
     */
    public int label;

    public EmitContinuation90(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumed call so the collector reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, (Continuation) this);
    }
}
