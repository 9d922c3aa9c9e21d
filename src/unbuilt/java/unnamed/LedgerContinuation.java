/*
 * Continuation frame for the suspending verifyTrustedName call on LedgerSolanaBridge. Its public
 * fields hold the values that call keeps across suspension points, and invokeSuspend re-enters the
 * call with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class LedgerContinuation extends ContinuationImpl {
    public ApduCommand apduCommand;
    public TaggedWrapper transport;
    public ApduCommand signer;
    public ActionProcessor session;
    public final LedgerSolanaBridge this$0;

    public LedgerClient response;
    public Object result;
    public int label;

    public LedgerContinuation(LedgerSolanaBridge ledgerSolanaBridge, Continuation continuationFrame) {
        super(continuationFrame);
        this.this$0 = ledgerSolanaBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Arguments are passed as null because the resumed call works from the state saved in this
        // frame.
        return this.this$0.verifyTrustedName(null, null, null, null, this);
    }
}
