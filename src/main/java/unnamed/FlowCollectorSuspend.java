/*
 * Continuation state for a suspending emit on the wrapped FlowCollector. When resumed, it records
 * the result and calls owner.emit again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class FlowCollectorSuspend extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowCollectorSuspend(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this object as a resumed frame. emit gets null as its value
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object) null, this);
    }
}
