/*
 * Carries the suspended state of WalletUiHelpers.collectState: result holds the resumed value,
 * label the resume point, and flow a reference kept across resumptions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Ref.ObjectRef flow;

    public ResumeContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters collectState with this continuation.
        return WalletUiHelpers.collectState(null, this);
    }
}
