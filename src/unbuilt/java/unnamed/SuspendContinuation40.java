package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

/**
 * Saves state while SuspendOwner.resume is suspended, keeping the block across the suspension.
 * Resuming stores the result, sets the label's sign bit as a re-entry flag and calls resume again
 * with a null argument and this frame.
 */
public final class SuspendContinuation40 extends ContinuationImpl {
    public Function1 block;
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation40(SuspendOwner suspendOwner, Continuation completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
