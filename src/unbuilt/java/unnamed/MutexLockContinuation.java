/*
 * Resume frame for SwapTransactionCache.getEntriesFor that keeps a Mutex and an AccountId across
 * suspension. invokeSuspend saves the result, sets the top bit of label so the call resumes rather
 * than restarts, and re-enters getEntriesFor.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation extends ContinuationImpl {
    public AccountId ownerState;
    public Mutex mutex;
    public final SwapTransactionCache owner;
    public int label;
    public Object result;

    public MutexLockContinuation(SwapTransactionCache swapTransactionCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = swapTransactionCache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getEntriesFor(null, this);
    }
}
