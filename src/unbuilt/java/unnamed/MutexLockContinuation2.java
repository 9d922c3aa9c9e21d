/*
 * Keeps the state of a suspended LockedCounter.collect call. The mutex and locked fields survive
 * suspension, and invokeSuspend stores the result, flags label and re-enters collect with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation2 extends ContinuationImpl {

    public Object result;

    public final LockedCounter counter;

    public int label;

    public Mutex mutex;

    public boolean locked;

    public MutexLockContinuation2(LockedCounter lockedCounter, Continuation continuation) {
        super(continuation);
        this.counter = lockedCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.counter.collect(null, this);
    }
}
