/*
 * Continuation for a suspended TransactionSigner.sign call: it keeps a SignerState in L$0 across
 * the suspension and re-enters sign with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeContinuation2 extends ContinuationImpl {
    public SignerState L$0;
    public Object result;
    public int label;
    public final TransactionSigner this$0;

    public InvokeContinuation2(TransactionSigner transactionSigner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = transactionSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so sign can continue from the
        // stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sign(null, null, null, null, null, this);
    }
}
