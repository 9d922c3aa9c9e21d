/*
 * Holds the suspended state of the owner's findWallet call, storing the resume value in result and
 * re-entering findWallet with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation31 extends ContinuationImpl {
    public final RampAmountViewModel owner;
    public int label;
    public Object result;

    public SuspendContinuation31(RampAmountViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object found;
        this.result = obj;
        // The top bit of label marks this call as a resumption before findWallet runs again.
        this.label |= Integer.MIN_VALUE;
        found = this.owner.findWallet(this);
        return found;
    }
}
