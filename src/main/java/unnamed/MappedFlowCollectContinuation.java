/*
 * Resume state for a suspended collect on the stored flow: invokeSuspend saves the result and
 * re-enters collect with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class MappedFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public final Flow flow;
    public int label;

    public MappedFlowCollectContinuation(Flow mappedFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entered call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
