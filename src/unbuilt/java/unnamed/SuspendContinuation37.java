/*
 * Continuation state for PaymentApiClient.buyQuote: invokeSuspend saves the resume value, sets the
 * top bit of label and calls buyQuote again with this continuation.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.jvm.internal.Ref;

public final class SuspendContinuation37 extends ContinuationImpl {

    public Object result;
    public int label;
    public final PaymentApiClient owner;

    public SuspendContinuation37(PaymentApiClient paymentApiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = paymentApiClient;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object quote = this.owner.buyQuote(null, null, this);
        // The suspension marker is returned as is so the caller keeps waiting; any other value is
        // wrapped in a TaskResult.
        return quote == CoroutineSingletons.COROUTINE_SUSPENDED ? quote : new TaskResult(quote);
    }
}
