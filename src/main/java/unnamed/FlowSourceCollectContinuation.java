/*
 * Resumption state for a collect on a Flow: invokeSuspend saves the incoming result, sets the
 * label's sign bit so the call is seen as a resume, and re-calls collect with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowSourceCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow owner;

    public FlowSourceCollectContinuation(Flow flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.owner = flowCollectorSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
