/*
 * Continuation frame that stores the value it is resumed with, then calls the collector's emit
 * again with a null value, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation74 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation74(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is the Kotlin state-machine convention for a resumed
        // frame, so the re-entered call reuses this frame instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
