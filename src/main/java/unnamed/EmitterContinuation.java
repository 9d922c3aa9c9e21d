/*
 * Coroutine continuation for a suspended emit call on a flow collector: when resumed, it stores
 * the result, marks its label and calls emit again with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterContinuation extends ContinuationImpl {
    public final FlowCollector flow;
    public int label;
    public Object result;

    public EmitterContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin suspend state-machine convention for
        // marking a continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
