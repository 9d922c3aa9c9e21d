/*
 * Continuation for BuyCryptoViewModel.fetchRate that keeps a saved value and a caught error
 * between suspensions. On each resume it stores the result, sets the sign bit of resumeState and
 * re-enters fetchRate with a null first argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    public Object savedValue;
    public Throwable caughtError;
    public final BuyCryptoViewModel owner;
    public int resumeState;
    public Object resumeResult;

    public SuspendResultContinuation3(BuyCryptoViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.owner = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.fetchRate(null, this);
    }
}
