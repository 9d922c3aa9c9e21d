/*
 * Holds getContract's saved values across a suspension. When resumed, invokeSuspend stores the
 * result, sets label's sign bit and calls getContract again with a null first argument and this
 * frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation frame for TronApi.getContract.
public final class SuspendCallContinuation6 extends ContinuationImpl {
    public String name;
    public int index;
    public Object first;
    public Object second;
    public int label;
    public Object result;
    public CoroutineRunner store;
    public String key;
    public final TronApi owner;

    public SuspendCallContinuation6(TronApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the other bits of label are kept.
        label |= Integer.MIN_VALUE;
        return this.owner.getContract(null, this);
    }
}
