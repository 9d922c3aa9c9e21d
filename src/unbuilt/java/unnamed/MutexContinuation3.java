/*
 * Resumption frame for PurchaseSync.sync. It keeps the resumed result and label, and on resume
 * calls sync again with itself so the method continues where it suspended.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation3 extends ContinuationImpl {
    public PurchaseSync instance;
    public Mutex mutex;
    public Object result;
    public int label;
    public final PurchaseSync owner;

    public MutexContinuation3(PurchaseSync owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this frame to sync as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(this);
    }
}
