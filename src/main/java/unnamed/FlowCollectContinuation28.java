/*
 * Holds the resumption state of a suspended FlowCollector.emit call. invokeSuspend records the
 * resumed value, flags the top bit of label, and re-enters emit with null as the element.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation28 extends ContinuationImpl {
    public final FlowCollector owner;
    public Object value;
    public int label;

    public FlowCollectContinuation28(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
