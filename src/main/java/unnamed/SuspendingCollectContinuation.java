/*
 * Continuation for a suspending collect call: invokeSuspend stores the value it is resumed with,
 * flags the label, and calls collect on the captured flow again with itself, so that call can pick
 * up where it suspended.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SuspendingCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final Flow this$0;

    public SuspendingCollectContinuation(Flow this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed
        this.label = this.label | Integer.MIN_VALUE;
        return this$0.collect(null, this);
    }
}
