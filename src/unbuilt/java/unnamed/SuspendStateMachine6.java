/*
 * Continuation for the owner's load: each resumption stores the result, sets label's top bit and
 * calls load again with a null argument and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine6 extends ContinuationImpl {
    public RampMode result2;
    public Object value;
    public int label;
    public final MerchantRegistry owner;

    public SuspendStateMachine6(MerchantRegistry owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
