/*
 * Continuation for the suspending SuspendFunctions.execute; on resumption it stores the result and
 * re-enters execute with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the continuation as resumed for the re-entered execute.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, null, null, null, null, this);
    }

    public ExecuteContinuation(Continuation continuation) {
        super(continuation);
    }
}
