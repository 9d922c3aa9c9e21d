/*
 * Continuation for BatteryRepository.fetchGaslessChains. On resume it stores the result, sets the
 * sign bit of stateBits, and calls fetchGaslessChains again with null and itself, so the suspended
 * call carries on.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation21 extends ContinuationImpl {
    public final BatteryRepository delegate;
    public int stateBits;
    public WalletKey resultHolder;
    public Object result;

    public SuspendContinuation21(BatteryRepository handler, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        this.result = response;
        this.stateBits |= Integer.MIN_VALUE;
        return delegate.fetchGaslessChains(null, this);
    }
}
