/*
 * Continuation for TransactionBuilder2.signWithKeyCore that holds a SigningKey across suspension;
 * on resume it stores the result, sets label's sign bit and re-enters signWithKeyCore with null
 * arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation7 extends ContinuationImpl {
    public SigningKey L$0;
    public Object result;
    public int label;
    public final TransactionBuilder2 this$0;

    public StateContinuation7(TransactionBuilder2 transactionBuilder2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = transactionBuilder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signWithKeyCore(null, null, null, null, this);
    }
}
