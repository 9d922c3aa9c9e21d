/*
 * Continuation state for NodeStore.removeCached: it holds the mutex, resume label, result and a
 * stored entry across suspension, and calls removeCached again with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation5 extends ContinuationImpl {
    
    public Mutex mutex;
    public int label;
    public Object result;
    public StoredEntry entry;
    public final NodeStore lockOwner;
    
    public MutexLockContinuation5(NodeStore lockOwner, Continuation continuation) {
        super(continuation);
        this.lockOwner = lockOwner;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit so the re-entered removeCached treats this call as a resumption.
        label |= Integer.MIN_VALUE;
        return this.lockOwner.removeCached(null, this);
    }
}
