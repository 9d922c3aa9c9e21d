/*
 * Suspension frame for a FlowCollector's emit. When resumed, it stores the result, marks the frame
 * as resumed and re-enters emit with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation97 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public EmitContinuation97(FlowCollector flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the called suspend function to continue this frame
        // rather than start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
