/*
 * Holds the suspended state of a FlowCollector emit call; resuming stores the result and re-enters
 * emit with this object so it continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation25 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector owner;

    public FlowEmitContinuation25(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the re-entered emit call as a resumption of this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
