/*
 * Keeps the state of a suspended emit on a FlowCollector. When resumed, invokeSuspend saves the
 * result in result, sets the sign bit of continuationIndex, and calls the captured collector's
 * emit again with a null value and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterContinuation3 extends ContinuationImpl {
    public Object result;
    public int continuationIndex;
    public final FlowCollector collector;

    public EmitterContinuation3(FlowCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.collector = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.continuationIndex |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
