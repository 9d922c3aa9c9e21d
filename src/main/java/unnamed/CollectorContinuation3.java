/*
 * Keeps the suspended state of an emit call on the held FlowCollector so that the call can resume.
 * invokeSuspend stores the delivered result, sets the top bit of label and calls emit again,
 * passing null as the value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;
    public CollectorContinuation3(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
