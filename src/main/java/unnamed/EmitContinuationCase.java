/*
 * Holds the suspension state for a call to the held FlowCollector's emit. Resuming stores the
 * result, marks the label and calls emit again with a null value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuationCase extends ContinuationImpl {

    public Object result;
    public int label;

    public final FlowCollector this$0;

    public EmitContinuationCase(FlowCollector collector, Continuation completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets emit tell that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
