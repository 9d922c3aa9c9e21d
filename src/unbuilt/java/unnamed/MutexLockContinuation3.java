/*
 * Suspended state for NodeSelector.fetch, with slots for a Mutex and a CoinNetwork. On resume it
 * stores the value, sets the sign bit of state to mark a resumed call, and calls fetch again with
 * this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation3 extends ContinuationImpl {
    public Object value;
    public int state;
    public Mutex mutex;
    public CoinNetwork holder;
    public final NodeSelector owner;

    public MutexLockContinuation3(NodeSelector nodeSelector, ContinuationImpl continuation) {
        super(continuation);
        this.owner = nodeSelector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
