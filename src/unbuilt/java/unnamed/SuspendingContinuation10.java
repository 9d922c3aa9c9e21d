/*
 * Suspended state of a BitcoinLedgerSigner.sign call: the fields keep its locals (account,
 * address, bytes, index, count) across suspensions, and resuming saves the result and calls sign
 * again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation10 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final BitcoinLedgerSigner signer;
    public Account2 account;
    public String address;
    public byte[] bytes;
    public int index;
    public int count;

    public SuspendingContinuation10(BitcoinLedgerSigner signer, Continuation continuation) {
        super(continuation);
        this.signer = signer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.signer.sign(null, null, null, this);
    }
}
