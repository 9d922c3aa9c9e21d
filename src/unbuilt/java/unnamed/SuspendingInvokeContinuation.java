/*
 * Carries a suspended e5c.C call's result and state, and re-enters C with this continuation when
 * the coroutine resumes.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending e5c.C call
public final class SuspendingInvokeContinuation extends ContinuationImpl {
    public final e5c owner;
    public long timeA;
    public long timeB;
    public Object result;
    public int state;

    public SuspendingInvokeContinuation(e5c owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of state marks the coming call into C as a resumption.
        this.state |= Integer.MIN_VALUE;
        return this.owner.C(0L, 0L, this);
    }
}
