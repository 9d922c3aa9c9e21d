/*
 * Suspension record for the link-creating call on a ledger connection manager. It holds the
 * manager, a key and handler slot, the result it resumes with and a state word, and on resumption
 * re-enters createLink with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public final LedgerConnectionManager owner;
    public String key;
    public EventHandler value;
    public Object result;
    public int state;

    public SuspendContinuation12(LedgerConnectionManager ledgerConnectionManager, Continuation continuation) {
        super(continuation);
        this.owner = ledgerConnectionManager;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as resumed.
        this.state |= Integer.MIN_VALUE;
        // createLink receives this continuation, so it can take the stored result and flagged
        // state from it.
        return this.owner.createLink(null, this);
    }
}
