/*
 * Continuation object for a suspended emit call on a FlowCollector. It holds the resumed result
 * and label, and re-enters emit with them when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilterEmitResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public FilterEmitResumeState(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumed call, and emit is passed a null value together
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
