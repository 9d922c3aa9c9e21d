/*
 * Resumption frame for PurchaseSync.syncLocked; the mutex and sender fields keep values alive
 * across the suspension point.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation8 extends ContinuationImpl {
    public final PurchaseSync owner;
    public PurchaseSync mutex;
    public Mutex sender;
    public Object result;
    public int label;

    public MutexLockContinuation8(PurchaseSync purchaseSync, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = purchaseSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label's sign bit lets syncLocked recognise this frame as a resumption and
        // continue from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncLocked(this);
    }
}
