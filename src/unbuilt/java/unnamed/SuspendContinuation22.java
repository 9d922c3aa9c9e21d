/*
 * Suspension record for the position-loading call on a position tracker. It stores the resumed
 * result and a state word, and on resumption re-enters loadPositions with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
    public final PositionTracker owner;
    public Object result;
    public int state;

    public SuspendContinuation22(PositionTracker positionTracker, Continuation continuation) {
        super(continuation);
        this.owner = positionTracker;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        // loadPositions gets this continuation back and can read the saved result and flagged
        // state.
        return this.owner.loadPositions(null, this);
    }
}
