/*
 * Continuation object for a suspended collect call on the Flow held in collector. It stores the
 * resumed result and label, and re-enters collect when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow collector;

    public CollectResumeState(Flow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the label as a resumed call; collect then gets a null
        // collector argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
