/*
 * Holds the suspended state of a Flow collect call; resuming stores the result and re-enters
 * collect with this object so it continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation51 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow owner;

    public FlowCollectContinuation51(Flow owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags the re-entered collect call as a resumption of this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
