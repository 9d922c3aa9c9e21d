/*
 * Holds suspend state for a call that emits null into a FlowCollector: on resume it stores the
 * result, sets the label's top bit and calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation8 extends ContinuationImpl {
    public final FlowCollector emitter;
    public int label;
    public Object result;

    public EmitContinuation8(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
