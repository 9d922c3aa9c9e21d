/*
 * Resumption frame for PerpsOperationCoordinator.handleSettled. Besides result and label, it
 * declares public key, name and value slots. Each resume calls handleSettled again with three null
 * arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleSettledContinuation extends ContinuationImpl {
    public String key;
    public String name;
    public AuthResult value;
    public Object result;
    public int label;

    public final /* synthetic */ PerpsOperationCoordinator owner;

    public HandleSettledContinuation(PerpsOperationCoordinator owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleSettled(null, null, null, this);
    }
}
