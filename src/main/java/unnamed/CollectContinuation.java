/*
 * Suspension frame that resumes a flow collection by calling emit on the stored collector again,
 * passing itself so the call continues from its saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public CollectContinuation(FlowCollector transformCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resumed entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
