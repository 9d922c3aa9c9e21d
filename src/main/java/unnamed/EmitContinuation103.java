/*
 * Resumes a suspended emit call on a FlowCollector: invokeSuspend records the resume result, flags
 * label, and calls emit again with a null value and this continuation so emit can continue from
 * its saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation103 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public EmitContinuation103(FlowCollector flowCollector3, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
