/*
 * Resumption frame for a suspended emit on the upstream collector; it stores the resumed value and
 * calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation29 extends ContinuationImpl {
    public final FlowCollector upstream;
    public Object result;
    public int label;

    public FlowEmitContinuation29(FlowCollector valueMappingCollector, Continuation continuation) {
        super(continuation);
        this.upstream = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so emit continues its state machine
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
