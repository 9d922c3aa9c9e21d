/*
 * Resumes a suspended execute call on CryptoAppClient: invokeSuspend stores the result, sets the
 * top bit of label to mark the resumption, and calls execute again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class SuspendContinuation52 extends ContinuationImpl {
    public final CryptoAppClient outer;
    public Object result;
    public int label;

    public SuspendContinuation52(CryptoAppClient cryptoAppClient, Continuation continuation) {
        super(continuation);
        this.outer = cryptoAppClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(null, null, this);
    }
}
