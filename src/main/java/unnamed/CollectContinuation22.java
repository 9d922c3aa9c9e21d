/*
 * Continuation for a suspending call that collects a Flow. Resuming it stores the incoming result
 * and calls collect again, with null as the collector and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation22 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation22(Flow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits as they are, so the re-entered
        // collect call can tell this entry apart from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
