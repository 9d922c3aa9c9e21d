/*
 * Continuation object for a suspending emit: invokeSuspend records the resume value, sets the top
 * bit of resumeLabel, and re-enters collector.emit with a null value and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final FlowCollector collector;

    public SharedCollectorContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
