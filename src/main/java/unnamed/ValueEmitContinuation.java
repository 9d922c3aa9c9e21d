/*
 * Continuation for a suspended emit on the held collector; resuming it saves the incoming value
 * and calls emit again, handing this object back as the continuation to carry on from.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueEmitContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final FlowCollector emitter;

    public ValueEmitContinuation(final FlowCollector taggedFlowCollector, final Continuation continuation) {
        super(continuation);
        this.emitter = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // The sign bit tells emit that this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
