/*
 * Coroutine continuation for Scheduler.runLedgerCall: when resumed it stores the result, marks its
 * label and calls runLedgerCall again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

import java.security.NoSuchAlgorithmException;

public final class LedgerSuspendContinuation extends ContinuationImpl {
    public byte[] data;
    public int label;
    public final Scheduler owner;
    public Object result;

    public LedgerSuspendContinuation(Scheduler scheduler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, so runLedgerCall can tell this continuation from one
        // supplied by a new caller.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runLedgerCall(null, null, null, 0, 0, this);
    }
}
