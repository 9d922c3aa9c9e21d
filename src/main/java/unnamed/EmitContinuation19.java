/*
 * Continuation for a suspending emit. On resumption it saves the result and sets the sign bit of
 * label to mark the call as resumed. It then invokes the held collector's emit with itself, so
 * that call continues from its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation19 extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation19(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return emitter.emit(null, this);
    }
}
