/*
 * Continuation for a suspended emit on the owning FlowCollector: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label and re-enters emit with a null value and this
 * object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation53 extends ContinuationImpl {
    public int label;
    public final FlowCollector owner;
    public Object result;

    public CollectContinuation53(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
