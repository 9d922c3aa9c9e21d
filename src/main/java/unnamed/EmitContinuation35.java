/*
 * Suspension record for a flow collector's emit call. It keeps the collector, the value it resumes
 * with and a state word, and on resumption calls emit again with itself so the call continues from
 * what it saved.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation35 extends ContinuationImpl {
    public final FlowCollector emitter;
    public Object result;
    public int state;

    public EmitContinuation35(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.emitter = flowMapCollector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        // Passing this continuation lets emit read back the stored result and the flagged state.
        return this.emitter.emit(null, this);
    }
}
