/*
 * Keeps the suspended state of an emit call and, when resumed, stores the result and calls emit on
 * the same collector again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation9 extends ContinuationImpl {
    public final FlowCollector emitter;
    public Object result;
    public int label;

    public EmitContinuation9(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resume rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
