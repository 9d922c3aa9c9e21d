/*
 * Resumption state for the suspended executeRequest of a payment API client; on resume it stores
 * the result, flags the label and re-enters executeRequest with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentApiClient apiClient;

    public SuspendWrapperContinuation(PaymentApiClient paymentApiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.executeRequest(null, null, null, false, this);
    }
}
