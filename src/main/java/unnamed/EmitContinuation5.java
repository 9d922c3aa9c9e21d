/*
 * Holds the suspended state of an emit call; when resumed it records the result and calls emit on
 * the held collector again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public EmitContinuation5(FlowCollector outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, so the re-entered emit knows it is its own
        // state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
