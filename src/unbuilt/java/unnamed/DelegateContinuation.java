/*
 * Holds the suspended state of the withdraw service's execute call. When resumed, it stores the
 * result, flags its label and calls execute again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LighterWithdrawService outer;

    public DelegateContinuation(LighterWithdrawService wrapper, ContinuationImpl continuation) {
        super(continuation);
        this.outer = wrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resumed, so execute knows it is its own saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.execute(this);
    }
}
