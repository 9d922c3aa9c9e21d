/*
 * Resumption frame for a suspending FlowCollector.emit call. On resume it stores the result, sets
 * the sign bit of label and calls flow.emit(null, this) again, so the interrupted emit continues
 * with this same frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation36 extends ContinuationImpl {

    public final FlowCollector flow;

    public Object result;

    public int label;

    public EmitContinuation36(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
