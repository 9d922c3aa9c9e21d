/*
 * Continuation for ContinuationScheduler.hasPositiveBalance that keeps the scheduler and the
 * suspension label. On resumption it records the result and calls hasPositiveBalance again with
 * null and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationScheduler scheduler;

    public SuspendContinuation15(ContinuationScheduler continuationScheduler, Continuation continuation2) {
        super(continuation2);
        this.scheduler = continuationScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells hasPositiveBalance that this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.scheduler.hasPositiveBalance(null, this);
    }
}
