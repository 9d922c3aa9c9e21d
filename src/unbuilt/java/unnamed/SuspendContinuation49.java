/*
 * Suspension frame for NodeStore.rollbackNonce that holds a NonceRecord, a value, a Mutex and a
 * timestamp between suspensions. Resuming records the result, sets the sign bit of label, and
 * calls rollbackNonce again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation49 extends ContinuationImpl {
    public NonceRecord nonce;
    public Object value;
    public Mutex mutex;
    public long timestamp;
    public Object result;
    public int label;
    public final NodeStore store;

    public SuspendContinuation49(NodeStore nodeStore, Continuation continuation) {
        super(continuation);
        this.store = nodeStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.rollbackNonce(null, null, this);
    }
}
