/*
 * Continuation frame around emit on the stored FlowCollector: invokeSuspend records the resumed
 * value, then re-enters emit with a null value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation28 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public FlowEmitContinuation28(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here; the other label bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
