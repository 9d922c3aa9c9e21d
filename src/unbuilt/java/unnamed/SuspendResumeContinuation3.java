/*
 * Holds the state of a suspended request call on its owner. Each resume stores the result, sets
 * the label's sign bit and calls request again with two null arguments and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation3 extends ContinuationImpl {
    public final SolanaRpcClient owner;
    public Object result;
    public int label;

    public SuspendResumeContinuation3(SolanaRpcClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the owner reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.request(null, null, (Continuation) this);
    }
}
