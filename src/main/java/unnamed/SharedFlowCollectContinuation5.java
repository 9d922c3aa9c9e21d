/*
 * A continuation that re-enters Flow.collect with itself after storing the value it was resumed
 * with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SharedFlowCollectContinuation5 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public SharedFlowCollectContinuation5(Flow flow, Continuation completion) {
        super(completion);

        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Keeps the lower bits of label and forces the sign bit on before collect runs again with
        // this same object.
        this.label |= Integer.MIN_VALUE;

        return flow.collect(null, this);
    }
}
