/*
 * Keeps a WalletTokenChecker coroutine's state so that, on resumption, invokeSuspend stores the
 * delivered value and re-enters countUnlistedTokens.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for countUnlistedTokens. The sign bit on label marks a resumption.
 */
public final class DrCompletionContinuation extends ContinuationImpl {
    public final WalletTokenChecker this$0;
    public Object result;
    public int label;

    public DrCompletionContinuation(WalletTokenChecker continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored first so countUnlistedTokens can read it from this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.countUnlistedTokens(null, this);
    }
}
