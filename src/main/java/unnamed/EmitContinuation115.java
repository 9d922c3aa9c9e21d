/*
 * Continuation for a suspended emit on the held FlowCollector: on resume it stores the result,
 * sets the sign bit of label to mark a resumption, and calls emit again passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation115 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector emitter;

    public EmitContinuation115(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
