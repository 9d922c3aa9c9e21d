/*
 * Continuation that re-enters HermesDelegateService.resume after a suspension, keeping the resumed
 * value, the step counter and a set of saved values between calls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class SuspendContinuation24 extends ContinuationImpl {

    public Object result;
    public int label;

    public final HermesDelegateService owner;

    /**
     * This class neither reads nor writes the saved fields; they belong to the function that owns
     * this continuation.
     */
    public String savedNow;
    public PerpsDepositSource savedSource;
    public BigInteger savedPubKey;
    public String savedKeyId;
    public HexArgument savedSig2;
    public LocaleTable savedHandle2;
    public SuspendableValue savedSuspendable;
    public PerpetualDepositQuote savedClicksHandler;
    public SuspendContinuation24(HermesDelegateService hermesDelegateService, ContinuationImpl completion) {
        super(completion);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption; the step reached stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        // Passes null for all six arguments and this continuation last, so only the continuation
        // carries state into the re-entered call.
        return this.owner.resume(null, null, null, null, null, null, this);
    }
}
