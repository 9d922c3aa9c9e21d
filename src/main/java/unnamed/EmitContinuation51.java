package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation51 extends ContinuationImpl {
    public Object result;
    public int state;
    public FlowCollector collector;
    public final FlowCollector dispatcher;

    public EmitContinuation51(FlowCollector dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption, so emit is re-entered with a null value and
        // this saved state.
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.emit(null, this);
    }
}
