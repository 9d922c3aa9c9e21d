/*
 * Resumption frame for the suspending Credentials.load call. On resume it saves the result, sets
 * label's sign bit to flag re-entry, and calls load again with itself, passing null for both other
 * arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation8 extends ContinuationImpl {

    public Object result;
    public String key;
    public int label;
    public final Credentials voucher;

    public SuspendingContinuation8(Credentials voucher, Continuation continuation) {
        super(continuation);
        this.voucher = voucher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.voucher.load(null, null, this);
    }
}
