/*
 * Continuation for a suspending collect on the stored flow. When resumed, it records the result
 * and calls flow.collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectState2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;
    public FlowCollectState2(Flow eventFlow, Continuation continuation) {
        super(continuation);
        this.flow = eventFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
