/*
 * Continuation frame for a suspending FlowCollector.emit call. On resume it stores the incoming
 * result, flags the state word and calls emit again with itself so the call can continue.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int state;
    public final FlowCollector source;
    public EmitSuspendContinuation(FlowCollector outer, Continuation continuation) {
        super(continuation);
        source = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state lets the re-entered emit tell a resumed frame from a fresh
        // call.
        state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }


}
