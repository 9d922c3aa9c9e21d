/*
 * Holds suspend state for startLogged: on resume it stores the result, sets the label's top bit
 * and calls startLogged with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AdLoadingActivity.startLogged(null, this);
    }

    public ResultContinuation2(Continuation $completion) {
        super($completion);
    }
}
