/*
 * Resumes a suspended execute call on a ScopeRunner by saving the result, setting the sign bit of
 * label and re-entering execute with a null argument and itself as continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

public final class ScopedContinuation2 extends ContinuationImpl {
    public CoroutineScope scope;
    public Object result;
    public int label;
    public final ScopeRunner owner;

    public ScopedContinuation2(final ScopeRunner owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
