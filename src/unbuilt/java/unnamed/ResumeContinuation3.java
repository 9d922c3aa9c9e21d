/*
 * Continuation for ViewModelHelpers.resolveSuspendBoolean. When resumed, it saves the result, sets
 * the sign bit of label, and calls that function again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumeContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ViewModelHelpers.resolveSuspendBoolean(null, null, this);
    }
}
