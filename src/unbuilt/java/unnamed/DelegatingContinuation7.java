/*
 * Continuation for BatchSigner.signAllCoroutine: on resume it saves the result, sets label's sign
 * bit, and calls that function again with the owner, null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation7 extends ContinuationImpl {
    public final BatchSigner owner;

    public DelegatingContinuation7(BatchSigner batchSigner, Continuation continuation) {
        super(continuation);
        this.owner = batchSigner;
    }

    public int label;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BatchSigner.signAllCoroutine(this.owner, null, null, null, null, this);
    }
}
