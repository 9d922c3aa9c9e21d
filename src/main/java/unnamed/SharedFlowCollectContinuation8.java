/*
 * Continuation that saves the value it is resumed with and calls collect again on the stored flow,
 * passing itself along.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public SharedFlowCollectContinuation8(Flow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 2 becomes Integer.MIN_VALUE | 2.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
