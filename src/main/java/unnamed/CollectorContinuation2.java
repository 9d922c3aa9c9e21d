/*
 * Continuation for a suspending call that re-enters collector.emit when resumed: the resume value
 * is stored in result, and resumeLabel gets its sign bit set before emit(null, this) runs again
 * with this same object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final FlowCollector collector;

    public CollectorContinuation2(FlowCollector collector, Continuation completion) {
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
