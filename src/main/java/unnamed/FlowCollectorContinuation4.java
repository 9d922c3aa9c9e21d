/*
 * Coroutine continuation that resumes a suspended emit on the wrapped FlowCollector, storing the
 * resumed result before re-entering it.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectorContinuation4 extends ContinuationImpl {
    public int state;
    public Object result;
    public final FlowCollector collector;

    public FlowCollectorContinuation4(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags this continuation as resumed, which the re-entered emit
        // checks before reading its saved state.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
