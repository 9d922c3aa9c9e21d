/*
 * Saved state of a suspended Flow.collect call; when resumed, it stores the result, flags label
 * and calls collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation101 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation101(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set here tells the re-entered collect that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
