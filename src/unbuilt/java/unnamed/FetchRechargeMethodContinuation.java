/*
 * Continuation state for the suspending fetchRechargeMethod call. invokeSuspend stores the resumed
 * result in info and sets the sign bit of label to mark a resume. It then calls the repository
 * method again with null, false and this continuation, so execution continues from the saved
 * label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchRechargeMethodContinuation extends ContinuationImpl {
    public WalletKey TracingLogger;
    public Object info;
    public int label;
    public final BatteryRepository repository;

    public FetchRechargeMethodContinuation(BatteryRepository batteryRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = batteryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.info = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchRechargeMethod(null, false, this);
    }
}
