/*
 * A hand-built continuation for suspending calls to Flow.collect: each resumption records the
 * incoming result and then calls collect again on the same flow, passing this object as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation57 extends ContinuationImpl {
    public final Flow collector;
    public Object result;
    public int label;

    public CollectContinuation57(Flow flow, Continuation continuation) {
        super(continuation);
        collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed before collect is re-entered.
        label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
