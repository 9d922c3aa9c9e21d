/*
 * Continuation that resumes a suspended emit. It records the incoming result, sets the top bit of
 * label, and re-enters the collector's emit with null and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation10(FlowCollector modeFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = modeFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Without this flag the called emit could not tell a resume from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
