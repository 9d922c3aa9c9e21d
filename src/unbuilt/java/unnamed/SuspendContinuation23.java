/*
 * Continuation frame for a suspending Session2 method. On resume it stores the result, sets the
 * sign bit in label, and calls continueWith again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Session2 session;

    public SuspendContinuation23(Session2 session, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.session.continueWith(this);
    }
}
