/*
 * Holds the state of a suspended call that collects the stored flow; on resumption it records the
 * result, sets the sign bit of the tag and re-enters collect with a null collector and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowContinuation5 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int tag;

    public FlowContinuation5(Flow flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.tag |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
