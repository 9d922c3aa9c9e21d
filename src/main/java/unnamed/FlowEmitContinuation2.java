/*
 * Keeps the collector, the last result and a label so that a suspended emit can resume through the
 * same collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation2 extends ContinuationImpl {

    public final FlowCollector emitter;
    public Object result;
    public int label;

    public FlowEmitContinuation2(FlowCollector sourceMapping, Continuation completion) {
        super(completion);
        this.emitter = sourceMapping;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so emit continues rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
