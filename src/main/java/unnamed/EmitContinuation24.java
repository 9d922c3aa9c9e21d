/*
 * Holds the suspended state of a FlowCollector's emit call: on resumption invokeSuspend stores the
 * incoming result, sets the top bit of label and calls emit again on the same collector with
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation24 extends ContinuationImpl {
    public int label;
    public Object result;

    public final FlowCollector this$0;

    public EmitContinuation24(FlowCollector $outer, Continuation continuation) {
        super(continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
