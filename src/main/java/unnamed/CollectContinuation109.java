/*
 * Continuation for a suspended call into collect on the held Flow: on resume it stores the result,
 * sets the sign bit of label, and calls collect again passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation109 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow collector;

    public CollectContinuation109(Flow collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
