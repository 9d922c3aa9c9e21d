/*
 * Holds the suspended state of owner's runLocked, keeping the mutex across suspension. On
 * resumption it stores the result, sets the sign bit of label, and re-enters runLocked with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexContinuation5 extends ContinuationImpl {
    public Mutex mutex;
    public Object result;
    public int label;
    public final ImmutableMapBuilder owner;

    public MutexContinuation5(ImmutableMapBuilder ikVar, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = ikVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLocked(this);
    }
}
