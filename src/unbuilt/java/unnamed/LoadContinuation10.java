/*
 * Continuation frame for PaymentApiClient.getTransaction: on resume it records the result, marks
 * the label and calls getTransaction again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class LoadContinuation10 extends ContinuationImpl {
    public int label;
    public final PaymentApiClient loader;
    public Object result;

    public LoadContinuation10(PaymentApiClient paymentApiClient, Continuation continuationImpl) {
        super(continuationImpl);
        this.loader = paymentApiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object transaction = this.loader.getTransaction(null, null, this);
        // The COROUTINE_SUSPENDED marker is passed through unchanged so the caller suspends too;
        // any other value is boxed in a Result.
        return transaction == CoroutineSingletons.COROUTINE_SUSPENDED ? transaction : new Result(transaction);
    }
}
