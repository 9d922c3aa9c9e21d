/*
 * Continuation that carries the suspended state of BatteryRepository.fetchConfig and re-enters
 * that method when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation6 extends ContinuationImpl {
    public WalletKey state;
    public Object result;
    public int label;
    public final BatteryRepository owner;

    public SuspendingContinuation6(BatteryRepository walletsRepo, ContinuationImpl continuation_impl) {
        super(continuation_impl);
        this.owner = walletsRepo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchConfig that it is being resumed with this continuation
        // rather than started anew.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchConfig(null, this);
    }
}
