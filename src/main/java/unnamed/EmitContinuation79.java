/*
 * Continuation that, when resumed, records the delivered value, flags state with its sign bit as a
 * resumption, and calls emit on the held collector again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation79 extends ContinuationImpl
{
    public int state;
    public final FlowCollector stateFlow;
    public FlowCollector collector;
    public Object result;

    public EmitContinuation79(final FlowCollector stateFlow, final Continuation continuation) {
        super(continuation);
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object emit = this.stateFlow.emit(null, this);

        return emit;
    }
}
