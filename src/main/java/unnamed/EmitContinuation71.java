/*
 * Holds the suspended state of a FlowCollector emit call; resuming stores the result and re-enters
 * emit with this object so it continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation71 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector emitter;

    public EmitContinuation71(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the re-entered emit call as a resumption of this object.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
