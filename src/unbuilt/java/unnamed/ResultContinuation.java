/*
 * Continuation for AwaitPointerEvent.await. owner holds a shared Ref.ObjectRef across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResultContinuation extends ContinuationImpl {
    public Ref.ObjectRef owner;
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit lets await tell a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AwaitPointerEvent.await(null, null, this);
    }
}
