/*
 * A continuation that re-enters a flow collector's emit. When it resumes, it stores the result,
 * sets the top bit of label and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CaseEmitContinuation extends ContinuationImpl {
    public final FlowCollector emitter;
    public int label;
    public Object result;

    public CaseEmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.emitter = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is OR-ed in rather than assigned, so the lower bits of label are kept for
        // emit to read.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit((Object) null, this);
    }
}
