/*
 * Continuation for BuyCryptoViewModel.checkAvailability: the L$ fields keep a state, provider,
 * currency, payment method and throwable across suspension points, and invokeSuspend stores the
 * result, flags label and re-enters checkAvailability with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectState extends ContinuationImpl {
    public BuyCryptoState L$0;
    public BuyCryptoProvider L$1;
    public CurrencyInfo L$2;
    public PaymentMethod L$3;
    public Throwable L$4;
    public Object result;
    public int label;
    public final BuyCryptoViewModel this$0;

    public CollectState(BuyCryptoViewModel buyCryptoViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = buyCryptoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAvailability(null, this);
    }
}
