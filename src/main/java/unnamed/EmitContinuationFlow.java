/*
 * Holds the suspension state for the held FlowCollector's emit. Resuming records the result, marks
 * the label and re-enters emit with a null value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationFlow extends ContinuationImpl {

    public Object result;
    public int label;

    public final FlowCollector this$0;

    public EmitContinuationFlow(FlowCollector flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells emit that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
