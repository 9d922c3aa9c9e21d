/*
 * Continuation for a suspended fetchLongIds call: on resume it stores the result, sets bit 31 of
 * label and re-enters fetchLongIds with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
    public final DelegateWrapper wrapper;
    public Object result;
    public int label;

    public ScopeContinuation(DelegateWrapper delegateWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = delegateWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return wrapper.fetchLongIds(0, this, null);
    }
}
