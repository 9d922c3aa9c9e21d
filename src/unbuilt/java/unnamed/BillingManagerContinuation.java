/*
 * Suspension frame for BillingManager.fetchPurchasesWithTimeout: resume stores the result, sets
 * the sign bit of state and calls that method again with this frame first and null for both other
 * arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BillingManagerContinuation extends ContinuationImpl {
    public final BillingManager owner;
    public int state;
    public Object result;
    public BillingManagerContinuation(BillingManager billingManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchPurchasesWithTimeout(this, null, null);
    }
}
