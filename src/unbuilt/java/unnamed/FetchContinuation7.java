/*
 * Keeps the local state of a suspended MerchantServiceImpl.placeOrder call in its fields and
 * resumes that call.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;

public final class FetchContinuation7 extends ContinuationImpl {
    public int label;
    public RampSession requestState;
    public RampQuoteRequest responseState;
    public String pathState;
    public String keyState;
    public String tableState;
    public RampMode recordState;
    public String retryState;
    public WalletDataSource resultHolder;
    public Object argument;
    public final MerchantServiceImpl owner;

    public FetchContinuation7(MerchantServiceImpl merchantServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = merchantServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        // The sign bit marks a resumption, so placeOrder restores its state from this object
        // rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        Object placeOrder = this.owner.placeOrder(null, null, this);
        // The suspension marker is passed up unchanged; any other return value is wrapped in a
        // kotlin Result.
        if (placeOrder == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return placeOrder;
        }
        return new Result(placeOrder);
    }
}
