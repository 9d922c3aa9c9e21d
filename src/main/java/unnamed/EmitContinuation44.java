/*
 * Holds the state of a suspended emit. On resume, invokeSuspend saves the result, sets the label's
 * sign bit and calls emit again on the held collector, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation44 extends ContinuationImpl {

    public final FlowCollector flow;
    public EmitContinuation44(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
