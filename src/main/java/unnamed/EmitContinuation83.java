/*
 * Carries the suspended state of owner's emit: it stores the resumed result, sets the sign bit of
 * label, and calls emit again with itself so the suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation83 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation83(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
