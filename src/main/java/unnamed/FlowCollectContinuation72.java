/*
 * Suspension frame for a Flow's collect: on resume it saves the result, flags the state and calls
 * collect on the same flow again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation72 extends ContinuationImpl {
    public final Flow owner;
    public int state;
    public Object result;
    public FlowCollectContinuation72(Flow modeFlow, Continuation continuation) {
        super(continuation);
        this.owner = modeFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
