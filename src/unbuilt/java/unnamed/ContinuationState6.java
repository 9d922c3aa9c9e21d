/*
 * Saves the local state of a suspended TransactionSigner.sign call in the fields below and resumes
 * that call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.ByteString;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class ContinuationState6 extends ContinuationImpl {
    public int label;
    public BigInteger stateDeferred;
    public String stateName;
    public SigningInput stateInput;
    public Gas stateList;
    public WalletKeyDerivation stateTable;
    public ByteString stateRecord;
    public CoinNetwork stateRetry;
    public SigningInput stateSecondInput;
    public boolean stateFirstCall;
    public Object stateResult;
    public final TransactionSigner signer;

    public ContinuationState6(TransactionSigner transactionSigner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.signer = transactionSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.stateResult = obj;
        // Setting the sign bit of label marks the call as a resumption, so sign takes its state
        // from this object instead of from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.signer.sign(null, null, null, false, null, null, null, this);
    }
}
