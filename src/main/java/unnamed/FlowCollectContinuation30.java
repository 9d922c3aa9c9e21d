/*
 * Resumption state for a suspended collect on the held Flow.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation30 extends ContinuationImpl {
    public Object result;
    public int resultBits;
    public final Flow collector;

    public FlowCollectContinuation30(Flow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value and sets the sign bit of resultBits. It then calls collect again
        // with a null collector and this object as the continuation, returning whatever collect
        // returns.
        this.result = result;
        this.resultBits |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
