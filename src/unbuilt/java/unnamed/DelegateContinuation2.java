/*
 * Continuation record for a suspended fetchFeesOrCached call on a NetworkFeeRepository:
 * invokeSuspend stores the resumed result, sets the sign bit of label and calls that method again
 * with itself so the call can continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkFeeRepository delegate;

    public DelegateContinuation2(NetworkFeeRepository networkFeeRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = networkFeeRepository;
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.delegate.fetchFeesOrCached(this);
    }
}
