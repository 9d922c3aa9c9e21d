/*
 * Continuation frame for a suspending SuspendingCaller.execute call, with slots for a MachineState
 * and a PendingOp besides result and label; resuming sets label's top bit and re-enters execute
 * with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation3 extends ContinuationImpl {
    public MachineState stateMachine;
    public PendingOp pending;
    public Object result;
    public int label;
    public final SuspendingCaller owner;

    public SuspendingCallContinuation3(SuspendingCaller caller, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = caller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
