/*
 * Continuation frame for LedgerHelpers.fetchRemoteName; when resumed, it stores the result, flags
 * the resumption, and calls fetchRemoteName again with itself so that function can continue.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation5 extends ContinuationImpl {

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the callee reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return LedgerHelpers.fetchRemoteName(null, null, this);
    }

    public SuspendingContinuation5(Continuation continuation) {
        super(continuation);
    }
}
