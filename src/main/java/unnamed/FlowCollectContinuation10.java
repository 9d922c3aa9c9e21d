/*
 * Continuation for a suspending call to the held flow's collect. Each resume stores the result,
 * sets the sign bit of label to mark the object as resumed, and passes itself back into collect.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation10 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public FlowCollectContinuation10(Flow flowFilter, Continuation continuation) {
        super(continuation);
        this.flow = flowFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
