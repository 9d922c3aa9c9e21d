/*
 * A continuation that re-enters FlowCollector.emit with itself after storing the value it was
 * resumed with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation22 extends ContinuationImpl {
    public final FlowCollector source;
    public Object result;
    public int label;

    public FlowEmitContinuation22(FlowCollector source, Continuation completion) {
        super(completion);

        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the lower bits of label and forces the sign bit on before emit runs again with
        // this same object.
        this.label |= Integer.MIN_VALUE;

        return source.emit(null, this);
    }
}
