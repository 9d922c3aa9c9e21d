/*
 * Holds the suspension state for collecting a flow. When resumed, it stores the result, sets the
 * sign bit of label and calls collect again with itself as the continuation and a null collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation84 extends ContinuationImpl
{
    public final Flow flow;

    public Object result;

    public int label;

    public CollectContinuation84(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        this.result = continuation;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
