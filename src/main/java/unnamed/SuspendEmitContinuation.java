/*
 * Holds the suspended state of a call to target.emit; on resumption it records the incoming result
 * and calls emit again with itself, so the call continues from its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public SuspendEmitContinuation(FlowCollector target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in on every resume while the low bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
