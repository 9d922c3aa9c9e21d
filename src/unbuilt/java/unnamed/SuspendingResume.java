/*
 * Continuation state for a suspending PairingStore.update call; on resume it stores the result,
 * sets the label's top bit and re-enters update with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResume extends ContinuationImpl {
    public Object result;
    public int label;
    public final PairingStore pairingStore;

    public SuspendingResume(PairingStore pairingStore, Continuation continuation) {
        super(continuation);
        this.pairingStore = pairingStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the first argument and itself as the continuation.
        return this.pairingStore.update(null, this);
    }
}
