/*
 * Continuation object for a suspended emit call on a FlowCollector. It keeps the resumed result
 * and label and calls emit again once resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitResumeState(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    // The sign bit of the label marks a resumed call.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A null value is passed with this object, so emit gets the stored result and flagged
        // label instead of a new item.
        return this.collector.emit(null, this);
    }
}
