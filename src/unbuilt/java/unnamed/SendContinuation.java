/*
 * Resumes ProofSigner.sign after it suspends. invokeSuspend records the resume value, sets the
 * label's sign bit and calls sign again with this frame as its last argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame kept for ProofSigner.sign, holding request and key across suspension.
 */
public final class SendContinuation extends ContinuationImpl {
    public SignRequest request;
    public WalletKey key;
    public Object result;
    public int label;
    public final ProofSigner owner;

    public SendContinuation(ProofSigner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells sign this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sign(null, null, null, null, this);
    }
}
