/*
 * Continuation for a suspending emit on a FlowCollector. Resuming it stores the incoming result
 * and calls emit again, with a null value and itself as the continuation, so the suspended call
 * continues.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation17 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitContinuation17(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its lower bits unchanged, giving the re-entered
        // emit a flag it can read.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
