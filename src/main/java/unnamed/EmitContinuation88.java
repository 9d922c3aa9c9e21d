/*
 * Continuation frame for a suspending emit on a FlowCollector: on resume it stores the result,
 * marks the label and calls emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation88 extends ContinuationImpl {
    public int label;
    public final FlowCollector flow;
    public Object result;

    public EmitContinuation88(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows Kotlin's continuation convention, telling the re-entered
        // emit that this frame is being resumed rather than newly created.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
