/*
 * Coroutine continuation through which the owner's getNowBlock resumes; only value and label are
 * written in this class.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCall extends ContinuationImpl {
    public CoroutineRunner session;
    public String token;
    public Object target;
    public Object payload;
    public String nonce;
    public int counter;
    public Object value;
    public int label;
    public final TronApi owner;

    public SuspendedCall(TronApi tronApi, Continuation continuation) {
        super(continuation);
        this.owner = tronApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The resumed value goes to value, the sign bit of label is set without clearing its lower
        // bits, and getNowBlock runs again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getNowBlock(this);
    }
}
