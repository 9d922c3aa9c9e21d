/*
 * Coroutine frame for a suspended FlowCollector.emit call; resuming records the result, sets
 * label's sign bit and calls emit again on the held collector, with a null value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation3 extends ContinuationImpl {
    public final FlowCollector collector;

    public Object result;
    public int label;

    public EmitContinuation3(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
