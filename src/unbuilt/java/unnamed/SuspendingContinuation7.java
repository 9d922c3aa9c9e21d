/*
 * Continuation for a suspending TokenInteractor.execute call, holding the resumed result and the
 * state label between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TokenInteractor outer;

    public SuspendingContinuation7(TokenInteractor outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as resumed
        label |= Integer.MIN_VALUE;
        // Re-enters execute with a null first argument, handing over this object so that its label
        // and result are available there.
        return outer.execute(null, this);
    }
}
