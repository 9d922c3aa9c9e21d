/*
 * Coroutine continuation for LedgerSigningService.signTonTransaction, keeping a transaction, an
 * error screen and two ints across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledger.ton.Transaction;

public final class LedgerSigningContinuation extends ContinuationImpl {
    /**
     * The I$ and L$ fields hold the int and object locals that the suspended signing call saves.
     */
    public int I$0;
    public int I$1;
    public Transaction L$0;
    public ErrorScreen L$1;
    public Object result;
    public int label;
    public final LedgerSigningService this$0;

    public LedgerSigningContinuation(LedgerSigningService ledgerSigningService, Continuation continuation) {
        super(continuation);
        this.this$0 = ledgerSigningService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters signTonTransaction with null and zero placeholders and this continuation; the
        // sign bit on label flags the resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signTonTransaction(null, null, 0, 0, this);
    }
}
