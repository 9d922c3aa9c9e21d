/*
 * Holds the suspension state of a FlowCollector emit call so that the call can be resumed later.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation4(FlowCollector valueMappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = valueMappingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with this object, so emit can continue from the saved label and result
        // instead of starting over.
        return this.collector.emit(null, this);
    }
}
