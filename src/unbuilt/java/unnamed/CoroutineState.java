/*
 * Continuation frame for awaitMainResult. Resuming it stores the result, sets the resumed flag in
 * label and calls awaitMainResult again, passing this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineState extends ContinuationImpl {
    public CoroutineScope2 call;
    public Object result;
    public int label;

    public CoroutineState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign-bit flag that marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return ViewDragCallback.awaitMainResult(null, this);
    }
}
