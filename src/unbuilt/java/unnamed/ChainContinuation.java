/*
 * Saves state while AwaitPointerEvent.await is suspended; the fields keep values across the
 * suspension. Resuming stores the result, sets the label's sign bit as a re-entry flag and calls
 * await again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public CoroutineScope2 holder;
    public int label;
    public ProcessingStage sink;
    public Object result;

    public ChainContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AwaitPointerEvent.await(null, null, this);
    }
}
