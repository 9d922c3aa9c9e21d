/*
 * A hand-built continuation for suspending calls to FlowCollector.emit: each resumption records
 * the incoming result and re-enters emit on the stored collector with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation67 extends ContinuationImpl {
    public Object result;
    public final FlowCollector emitter;
    public int label;

    public EmitContinuation67(FlowCollector target, Continuation continuation) {
        super(continuation);
        emitter = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // The label's sign bit is already set here, and emit receives a null value with this
        // object as continuation.
        return emitter.emit(null, this);
    }
}
