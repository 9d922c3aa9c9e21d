/*
 * Holds the suspended state of repository's load: the store state, success result and mutex kept
 * across suspension. On resumption it records the result, sets the sign bit of label, and
 * re-enters load with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class LockedStoreContinuation extends ContinuationImpl {
    public StoreState state;
    public SuccessResult5 successResult;
    public Mutex mutex;
    public Object result;
    public int label;
    public final Repository repository;

    public LockedStoreContinuation(Repository repository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
