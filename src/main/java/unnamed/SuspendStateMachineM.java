/*
 * Continuation for a suspended collect: each resumption stores the result and calls collect on the
 * held flow again, with null as the collector and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendStateMachineM extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public SuspendStateMachineM(Flow sourceFlowB, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlowB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set; its lower bits keep the stored state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
