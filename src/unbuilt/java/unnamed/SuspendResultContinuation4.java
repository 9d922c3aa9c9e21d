/*
 * Suspension frame for resolveTransfer on the owning view model: on resume it stores the incoming
 * value, flags the resume, and re-enters resolveTransfer with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Method: resolveTransfer
public final class SuspendResultContinuation4 extends ContinuationImpl {
    public int label;
    public final WalletViewModel4 owner;
    public Object result;

    public SuspendResultContinuation4(WalletViewModel4 walletViewModel4, Continuation continuationBase) {
        super(continuationBase);
        this.owner = walletViewModel4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so the re-entered method continues from its saved
        // step instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveTransfer(null, null, this);
    }
}
