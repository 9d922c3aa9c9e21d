/*
 * Continuation for WalletViewModel4.resolveQuote: it stores the resumed result, flags the label
 * and calls resolveQuote again with itself so the call can carry on from its saved label. The
 * typed fields are slots that hold values between resumptions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class WalletSuspendContinuation extends ContinuationImpl {
    public final WalletViewModel4 owner;
    public Object resultValue;
    public int label;
    public QuoteBundle dispatchHolder;
    public RequestReporter stashedA;
    public AsyncDispatch ownerRef;
    public RequestReporter stashedB;
    public Object stashedValue;
    public Batch2 pendingRef;
    public Ref.ObjectRef stepHolder;
    public TransactionAnalytics scopeHolder;

    public WalletSuspendContinuation(final WalletViewModel4 owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object resultValue) {
        this.resultValue = resultValue;
        // The sign bit in label lets the re-entered resolveQuote tell a resumption from a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveQuote(null, this);
    }
}
