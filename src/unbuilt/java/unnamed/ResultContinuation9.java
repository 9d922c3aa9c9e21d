/*
 * Stores suspension state for DataCollectionGate.isDataCollectionEnabled. On resume, this
 * continuation re-enters that method with the new result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Deferred;

public final class ResultContinuation9 extends ContinuationImpl {
    public final DataCollectionGate owner;
    public FlowHolder2 pendingResult;
    public Deferred deferred;
    public Object result;
    public int resumeLabel;

    public ResultContinuation9(final DataCollectionGate owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flag the continuation as being resumed
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.isDataCollectionEnabled(this);
    }
}
