/*
 * Continuation object for a suspended call to collect on a Flow. Resuming stores the result, marks
 * label and calls collect again with this same object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation77 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public FlowCollectContinuation77(Flow operatorFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering collect; the flow argument is passed as
        // null.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
