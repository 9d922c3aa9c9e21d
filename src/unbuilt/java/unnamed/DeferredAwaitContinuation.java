/*
 * Holds the suspended state of PendingSet.awaitAll: on resume it stores the result, sets label's
 * sign bit and re-enters awaitAll with itself, while deferred keeps a CompletableDeferred across
 * the suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredAwaitContinuation extends ContinuationImpl {
    public int label;
    public final PendingSet owner;
    public Object result;
    public CompletableDeferred deferred;

    public DeferredAwaitContinuation(PendingSet pendingSet, ContinuationImpl wrapper) {
        super(wrapper);
        this.owner = pendingSet;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitAll(0L, this);
    }
}
