/*
 * Suspension state for SuspendedCaller.execute: its fields hold values across a suspension, and
 * resuming it stores the result, flags the resumption in label's sign bit and re-enters execute
 * with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Ref;

public final class FunctionContinuation extends ContinuationImpl {
    public Function1 callback;
    public CoroutineScope2 sourceFlow;
    public Orientation collector;
    public CoroutineScope2 targetFlow;
    public Ref.LongRef pending;
    public Object result;
    public int label;

    public FunctionContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendedCaller.execute(null, 0L, null, this);
    }
}
