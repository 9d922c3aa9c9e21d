/*
 * Suspension frame for ChainBroadcaster.isAccepted. Resuming stores the result, sets the label's
 * sign bit and calls isAccepted again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public final ChainBroadcaster owner;
    public int label;
    public Object result;

    public SuspendContinuation13(ChainBroadcaster chainBroadcaster, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = chainBroadcaster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isAccepted(null, this);
    }
}
