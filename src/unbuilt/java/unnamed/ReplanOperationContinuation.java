/*
 * Continuation object for PerpsOperationCoordinator.replanOperation; on resumption it stores the
 * result and calls that method again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplanOperationContinuation extends ContinuationImpl {
    public PerpsPlannedTrade primaryRef;
    public String label;
    public PerpsPlannedTrade secondaryRef;
    public Object result;
    public int state;
    public final PerpsOperationCoordinator coordinator;

    public ReplanOperationContinuation(PerpsOperationCoordinator coordinator, ContinuationImpl continuation) {
        super(continuation);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state while keeping its lower bits, then calls replanOperation with
        // null for every argument except this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.coordinator.replanOperation(null, null, null, null, null, this);
    }
}
