/*
 * Continuation that re-enters BalanceSource.estimateFeesWithFallback after a suspension, keeping
 * the resumed value and step counter between calls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BalanceSource balanceSource;

    public CallContinuation(BalanceSource balanceSource, ContinuationImpl completion) {
        super(completion);
        this.balanceSource = balanceSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the call as a resumption while the lower bits keep the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return BalanceSource.estimateFeesWithFallback(this.balanceSource, null, this);
    }
}
