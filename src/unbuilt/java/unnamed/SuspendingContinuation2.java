/*
 * Resume state for SwapRepository.getRouteFee. invokeSuspend records the result, sets the top bit
 * of label, and re-enters getRouteFee with this continuation as its second argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwapRepository owner;
    public CoinNetwork caller;

    public SuspendingContinuation2(final SwapRepository owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.getRouteFee(null, this, null);
    }
}
