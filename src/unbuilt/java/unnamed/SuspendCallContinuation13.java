/*
 * Holds the state of a suspended CryptoAppClient.execute call between resumptions. On each resume
 * it stores the result, sets the label's sign bit and calls execute again with itself as the
 * continuation, so execute gets this same object back.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class SuspendCallContinuation13 extends ContinuationImpl {
    public final CryptoAppClient owner;
    public Object result;
    public int label;

    public SuspendCallContinuation13(CryptoAppClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the owner reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return owner.execute((Continuation) this);
    }
}
