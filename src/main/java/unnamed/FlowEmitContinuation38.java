/*
 * Resumes a suspended emit on the held FlowCollector by storing the result, setting the sign bit
 * of label to flag the resumption, and calling emit again with itself as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation38 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector flow;

    public FlowEmitContinuation38(FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
