/*
 * Resume state for a suspended Flow.collect call. invokeSuspend stores the resumed result, sets
 * label's sign bit, and re-enters collect on sink with a null collector and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation59 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow sink;

    public FlowCollectContinuation59(Flow sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.sink.collect(null, this);
    }
}
