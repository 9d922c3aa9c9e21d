/*
 * Resume state for a suspended SecureSessionStore.resetSession call. invokeSuspend saves the
 * result, sets the sign bit of label to mark a resumption, and calls resetSession again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SessionResetContinuation extends ContinuationImpl {
    public Object result;
    public final SecureSessionStore owner;
    public int label;
    public Mutex mutex;

    public SessionResetContinuation(SecureSessionStore secureSessionStore, ContinuationImpl continuation) {
        super(continuation);
        this.owner = secureSessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resetSession(this);
    }
}
