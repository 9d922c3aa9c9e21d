/*
 * Continuation frame for CryptoAppClient.recoverFromBlindSigningError: it keeps the client, a
 * caught LedgerFailureException and the state label across suspension, and resuming re-enters that
 * method with a null first argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class LedgerCallContinuation3 extends ContinuationImpl {
    public final CryptoAppClient ledgerClient;
    public LedgerFailureException failure;
    public Object result;
    public int label;
    public LedgerCallContinuation3(CryptoAppClient client, ContinuationImpl continuation) {
        super(continuation);
        this.ledgerClient = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.ledgerClient.recoverFromBlindSigningError(null, this);
    }
}
