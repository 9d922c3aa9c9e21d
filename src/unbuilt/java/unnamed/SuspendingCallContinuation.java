/*
 * Holds the saved state of a suspended delayAndRead call: on resume it stores the result, sets the
 * sign bit of label to mark a resumption and calls delayAndRead again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public FlingScrollController flingScrollController;
    public FloatHolder2 floatHolder;
    public Object result;
    public int label;

    public SuspendingCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return FlowHelpers.delayAndRead(null, 0L, this);
    }
}
