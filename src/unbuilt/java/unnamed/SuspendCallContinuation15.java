/*
 * Resumption frame for BalanceUpdateJob.execute. Each resume stores the incoming value, sets the
 * sign bit of label and calls execute again with two null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation15 extends ContinuationImpl {
    public Object result;
    public int label;

    public final /* synthetic */ BalanceUpdateJob owner;

    public SuspendCallContinuation15(BalanceUpdateJob owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
