/*
 * Resumption state for SecureSessionStore's suspending storeCredentials call. Its char arrays and
 * Mutex fields keep values across a suspension. On resume it stores the result, sets the sign bit
 * of label and calls storeCredentials again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation2 extends ContinuationImpl {
    public char[] chars;
    public char[] buffer;
    public Mutex lock;
    public Object result;
    public int label;
    public final SecureSessionStore this$0;

    public MutexContinuation2(SecureSessionStore secureSessionStore, Continuation continuationImpl) {
        super(continuationImpl);
        this.this$0 = secureSessionStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.storeCredentials(null, null, this);
    }
}
