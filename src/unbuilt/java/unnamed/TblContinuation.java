/*
 * Resumes a suspended signSingle call on a TransactionBuilder2: invokeSuspend stores the resumed
 * value in result, sets the sign bit of label, then calls signSingle again with null arguments and
 * this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TblContinuation extends ContinuationImpl {

    /**
     * These fields keep signSingle's state across suspension. The sign bit on label marks a
     * resumed call.
     */
    public SignerRef signer;
    public ClientKey clientKey;
    public WalletState walletState;
    public TransactionBuilder2 savedBuilder;
    public Object result;
    public int label;
    /**
     * The builder whose signSingle is re-entered on each resume; it is set once in the constructor
     * and never changes.
     */
    public final TransactionBuilder2 builder;

    public TblContinuation(final TransactionBuilder2 builder, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.builder.signSingle(null, null, null, null, this);
    }
}
