/*
 * Resume state for a suspended FlowCollector.emit call. invokeSuspend keeps the resumed result in
 * result, sets label's sign bit, then calls emit on the stored emitter with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public FlowEmitContinuation30(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
