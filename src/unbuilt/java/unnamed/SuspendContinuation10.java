/*
 * Suspend-state holder for HermesDelegateService.computeCollateralBalance. label records the
 * resume point, and invokeSuspend stores the result, sets label's sign bit to mark a resumption,
 * and re-enters that method with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation10 extends ContinuationImpl {
    public int label;
    public Object result;
    public final HermesDelegateService owner;

    public PerpsDepositSource generator;

    public SuspendContinuation10(final HermesDelegateService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.computeCollateralBalance(null, null, this);
    }
}
