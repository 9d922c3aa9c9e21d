/*
 * Holds the resume state for a suspended FlowCollector.emit call. When resumed, it stores the
 * outcome in result, sets the sign bit of label and calls emit again with a null value and itself
 * as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation93 extends ContinuationImpl {
    public final FlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation93(FlowCollector collector, Continuation continuation) {
        super(continuation);
        flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
