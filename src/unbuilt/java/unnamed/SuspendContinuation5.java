/*
 * Continuation that records the resumed value, sets the sign bit of label and hands itself to
 * MathHelpers.dispatchResumeWithException with a null first argument.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the lower 31 bits of label, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        MathHelpers.dispatchResumeWithException(null, this);
        // Always reports suspension, whatever dispatchResumeWithException does with this
        // continuation.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
