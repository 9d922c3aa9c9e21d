/*
 * Holds the saved state of a suspended call that collects a Flow, so that resuming re-enters
 * collect with the value it resumed with.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation51 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation51(Flow sourceFlowD, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlowD;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label tells the re-entered call that it is resuming from this object
        // rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        // Passes this object as the continuation, so collect picks up at the stored label.
        return this.flow.collect(null, (Continuation) this);
    }
}
