/*
 * Resume state for a suspended FlowCollector.emit call: invokeSuspend saves the result, sets the
 * sign bit of label and calls emit again with a null value and itself, so emit can continue from
 * its stored label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation94 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitContinuation94(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
