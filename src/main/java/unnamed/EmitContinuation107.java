/*
 * Suspension frame for an emit on the held FlowCollector; on resume it records the incoming result
 * and passes itself back to emit.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation107 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation107(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit so emit can tell a resumption from a new call.
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
