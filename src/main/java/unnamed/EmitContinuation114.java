/*
 * Holds the suspension state of a coroutine that emits into a flow collector. On resume it records
 * the result, flags its label and re-enters emit on the held collector with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation114 extends ContinuationImpl {
    public final FlowCollector config;
    public Object result;
    public int label;

    public EmitContinuation114(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.config = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells emit it is resuming a suspended call.
        this.label |= Integer.MIN_VALUE;
        return this.config.emit(null, this);
    }
}
