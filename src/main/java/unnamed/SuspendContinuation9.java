/*
 * Resumption frame for the suspending BackupStore.syncBackups: on resume it keeps the delivered
 * result and calls syncBackups again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SuspendContinuation9 extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public int label;
    public final BackupStore store;

    public SuspendContinuation9(BackupStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells syncBackups that it is being resumed through this existing
        // frame rather than started fresh.
        this.label = this.label | Integer.MIN_VALUE;
        return this.store.syncBackups(this);
    }
}
