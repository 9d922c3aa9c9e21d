/*
 * Continuation record for a suspended signEip712Hashes call on a CryptoAppClient: invokeSuspend
 * saves the resumed result, sets the sign bit of label and calls the method again with null
 * arguments and itself, so the call can resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class LedgerCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CryptoAppClient owner;

    public LedgerCallContinuation(CryptoAppClient appClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = appClient;
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.signEip712Hashes(null, null, null, this);
    }
}
