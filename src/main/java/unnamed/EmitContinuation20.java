/*
 * Holds the suspended state of a FlowCollector emit call. When resumed, invokeSuspend stores the
 * result, sets the sign bit of label to mark a resumption, and re-enters emit with this same
 * continuation so it carries on from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation20 extends ContinuationImpl {

    public Object result;

    public final FlowCollector collector;

    public int label;

    public EmitContinuation20(FlowCollector taggedCollector, Continuation continuation) {
        super(continuation);
        this.collector = taggedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
