/*
 * Holds the suspended state of one resignStuckDeposits call on a HermesDelegateService, with saved
 * values in L$0 and L$1, and re-enters that method when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation7 extends ContinuationImpl {
    public String L$0;
    public DepositRecord L$1;
    public Object result;
    public int label;
    public final HermesDelegateService this$0;

    public SuspendContinuation7(HermesDelegateService hermesDelegateService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit flags this call as a resumption of the saved state rather than
        // a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resignStuckDeposits(null, null, this);
    }
}
