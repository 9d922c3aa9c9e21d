/*
 * Continuation that resumes a suspended FlowCollector.emit call: invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls emit again on the same collector, passing null and
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation26 extends ContinuationImpl {
    public final FlowCollector emitter;
    public Object result;
    public int label;

    public FlowCollectContinuation26(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
