/*
 * Holds the state of a suspended flow emit call: the resumed result and a label. On resumption it
 * sets the label's sign bit and calls the collector's emit again, passing itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation32 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation32(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
