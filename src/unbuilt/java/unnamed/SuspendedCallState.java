/*
 * Coroutine frame for SuspendedCaller.call, holding a task, a LongRef and the last result;
 * resuming stores the result, sets label's sign bit and re-enters call with null, 0L and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class SuspendedCallState extends ContinuationImpl {
    public SuspendedTask task;
    public Ref.LongRef target;
    public Object result;
    public int label;

    public SuspendedCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendedCaller.call(null, 0L, this);
    }
}
