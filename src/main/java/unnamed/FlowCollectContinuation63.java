/*
 * Continuation that saves the value it is resumed with and calls collect again on the flow it was
 * built with, passing itself along.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation63 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public FlowCollectContinuation63(Flow operatorFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 3 becomes Integer.MIN_VALUE | 3.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
