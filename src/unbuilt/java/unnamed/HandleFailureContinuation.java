/*
 * Resumption frame for WalletViewModel4.handleFailure. Besides result and label, it declares
 * public key, state and target slots. invokeSuspend calls handleFailure again with three null
 * arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleFailureContinuation extends ContinuationImpl {
    public String key;
    public PaymentPlan state;
    public CoinNetwork target;
    public Object result;
    public int label;

    public final /* synthetic */ WalletViewModel4 owner;

    public HandleFailureContinuation(WalletViewModel4 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleFailure(null, null, null, this);
    }
}
