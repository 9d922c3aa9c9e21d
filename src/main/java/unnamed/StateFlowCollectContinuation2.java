/*
 * Holds suspension state while a Flow is collected. On resume, invokeSuspend keeps the incoming
 * value, marks the label with its top bit and passes itself back to collect.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowCollectContinuation2 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public StateFlowCollectContinuation2(Flow switchFlow, Continuation continuation) {
        super(continuation);
        this.flow = switchFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
