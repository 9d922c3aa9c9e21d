/*
 * Holds the suspended state of LighterWithdrawService.fetchMinWithdrawal: result keeps the value
 * it resumes with, label tracks its step, and invokeSuspend passes this object back to that method
 * so it continues where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LighterWithdrawService owner;

    public StateFlowContinuation(LighterWithdrawService lighterWithdrawService, Continuation continuation) {
        super(continuation);
        this.owner = lighterWithdrawService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the sign bit of label marks resumption of fetchMinWithdrawal.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMinWithdrawal(this);
    }
}
