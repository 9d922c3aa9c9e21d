/*
 * Saved state of a suspended SecureSessionStore.loadCredentials call. Besides result and label, it
 * keeps a char array and a Mutex across suspension, and invokeSuspend resumes by calling
 * loadCredentials again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation4 extends ContinuationImpl {
    public char[] chars;
    public Mutex mutex;
    public Object result;
    public int label;
    public final SecureSessionStore owner;

    public MutexContinuation4(SecureSessionStore store, Continuation parent) {
        super(parent);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCredentials(null, this);
    }
}
